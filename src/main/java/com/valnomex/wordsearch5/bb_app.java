package com.valnomex.wordsearch5;

/**
 * Monkey's app module: the one c_App, its delegate, the engine's game object, screen and clock.
 */
class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__updateRate;
	// The game view's size once laid out, the display's before that.
	static int g_DeviceWidth(){
		android.view.View t_view=g_gameView();
		// The view's width is 0 until it is laid out, hence the display fallback.
		return t_view!=null && t_view.getWidth()>0 ? t_view.getWidth() : BBGame.Game().GetActivity().getResources().getDisplayMetrics().widthPixels;
	}
	static int g_DeviceHeight(){
		android.view.View t_view=g_gameView();
		return t_view!=null && t_view.getHeight()>0 ? t_view.getHeight() : BBGame.Game().GetActivity().getResources().getDisplayMetrics().heightPixels;
	}
	static android.view.View g_gameView(){
		android.app.Activity t_activity=BBGame.Game().GetActivity();
		// Null under any other Activity.
		return t_activity instanceof WordSearchActivity ? ((WordSearchActivity)t_activity).m_view : null;
	}
	static int g_Millisecs(){
		// The int wraps after about 24.8 days of uptime; differences taken as int stay right
		// across the wrap.
		return (int)android.os.SystemClock.uptimeMillis();
	}
	static int g_SetUpdateRate(int t_hertz){
		// 0 or less makes the frame loop use 60 Hz.
		g__updateRate=t_hertz;
		return 0;
	}
	static int g_UpdateRate(){
		return g__updateRate;
	}
	// Finishes the Activity; its frame loop stops with it.
	static int g_EndApp(){
		BBGame.Game().GetActivity().finish();
		return 0;
	}
	static String g_LoadString(String t_path){
		return BBGame.Game().LoadString(t_path);
	}
}
