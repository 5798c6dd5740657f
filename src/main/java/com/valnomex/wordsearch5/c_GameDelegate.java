package com.valnomex.wordsearch5;

/**
 * Turns the engine's calls into the c_App events and the input state bb_input reads.
 */
class c_GameDelegate{
	// The engine's event codes (BBGameEvent).
	static final int KEY_DOWN=1;
	static final int KEY_UP=2;
	static final int TOUCH_DOWN=7;
	static final int TOUCH_UP=8;
	static final int TOUCH_MOVE=9;
	public final c_GameDelegate m_GameDelegate_new(){
		bb_input.p_Reset();
		return this;
	}
	public final void p_StartGame(){
		bb_app.g__app.p_OnCreate();
	}
	public final void p_SuspendGame(){
		bb_input.p_Reset();
		bb_app.g__app.p_OnSuspend();
	}
	public final void p_ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	// Hits count for this one update and are cleared after it.
	public final void p_UpdateGame(){
		bb_app.g__app.p_OnUpdate();
		java.util.Arrays.fill(bb_input.g__keyHit,0);
	}
	public final void p_RenderGame(){
		bb_graphics.g_BeginRender();
		bb_app.g__app.p_OnRender();
	}
	public final void p_KeyEvent(int t_event,int t_data){
		if(t_data<0 || t_data>=512) return;
		if(t_event==KEY_DOWN){
			if(!bb_input.g__keyDown[t_data]) bb_input.g__keyHit[t_data]+=1;
			bb_input.g__keyDown[t_data]=true;
			if(t_data==bb_input.KEY_BACK) bb_app.g__app.p_OnBack();
		}else if(t_event==KEY_UP){
			bb_input.g__keyDown[t_data]=false;
		}
	}
	public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		if(t_data<0 || t_data>=32) return;
		if(t_event==TOUCH_DOWN){
			p_KeyEvent(KEY_DOWN,bb_input.KEY_TOUCH0+t_data);
		}else if(t_event==TOUCH_UP){
			p_KeyEvent(KEY_UP,bb_input.KEY_TOUCH0+t_data);
		}
		bb_input.g__touchX[t_data]=t_x;
		bb_input.g__touchY[t_data]=t_y;
	}
}
