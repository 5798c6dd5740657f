/*
 * Base application object that allows only one instance, registers a game delegate on creation,
 * and ends the app on close or on the back event; its other event hooks do nothing.
 */
package com.valnomex.wordsearch5;

class c_App{
	//method:new App
	public final c_App m_App_new(){
		if(bb_app.g__app!=null){
			bb_std_lang.error("App has already been created");
		}
		bb_app.g__app=this;
		bb_app.g__delegate=new c_GameDelegate().m_GameDelegate_new();
		bb_app.g__game.SetDelegate(bb_app.g__delegate);
		return this;
	}
	//method:Events
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public final int p_OnLoading(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnClose(){
		bb_app.g_EndApp();
		return 0;
	}
	public int p_OnResize(){
		return 0;
	}
	/**
	 * Routes back through p_OnClose so that both paths end the app.
	 */
	public int p_OnBack(){
		p_OnClose();
		return 0;
	}
}
