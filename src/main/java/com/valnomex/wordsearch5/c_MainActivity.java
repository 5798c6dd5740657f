package com.valnomex.wordsearch5;

/**
 * The app: sets up the director's services, and each frame lets the active scene take input, steps
 * its actions by the elapsed milliseconds and draws it.
 */
class c_MainActivity extends c_App{
	boolean m_backPressed=false;
	int m_lastUpdateMs=0;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		return this;
	}
	@Override public int p_OnCreate(){
		// Preferences must exist before the sound manager, whose constructor reads "soundOn" from
		// them.
		bb_director.g_activity=this;
		bb_director.g_sharedPreferences=new c_SharedPreferences().m_SharedPreferences_new();
		bb_director.g_imagePool=new c_ImagePool().m_ImagePool_new();
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		c_Data.m_loadData();
		// Thirty updates a second.
		bb_app.g_SetUpdateRate(30);
		m_lastUpdateMs=bb_app.g_Millisecs();
		return 0;
	}
	/**
	 * Input comes first (every frame, touch or not); the time is taken after it, so a scene
	 * replaced during input starts with the clock it restarted. A back press lasts one update.
	 */
	@Override public int p_OnUpdate(){
		// Async events are handled before input, so a scene sees their results in the same update.
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		int t_now=bb_app.g_Millisecs();
		// Elapsed milliseconds. The first update is measured from OnCreate.
		int t_dt=t_now-m_lastUpdateMs;
		m_lastUpdateMs=t_now;
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_updateActions(t_dt);
		}
		// A press not taken during this update is dropped rather than kept for the next one.
		m_backPressed=false;
		return 0;
	}
	@Override public int p_OnRender(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_render();
		}
		return 0;
	}
	/**
	 * Notes the press for the next update instead of closing the app.
	 */
	@Override public int p_OnBack(){
		m_backPressed=true;
		return 0;
	}
	/**
	 * Whether back was pressed since the last update. With peek the press stays for later checks;
	 * without it the caller takes the press, so nothing after it acts on it again.
	 */
	public final boolean p_isBackPressed(boolean t_peek){
		boolean t_pressed=m_backPressed;
		if(!t_peek){
			m_backPressed=false;
		}
		return t_pressed;
	}
	public final void p_exitApp(){
		bb_app.g_EndApp();
	}
}
