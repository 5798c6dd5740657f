package com.valnomex.wordsearch5;

/**
 * The running scene and the app-wide services the scenes share.
 */
class bb_director{
	static c_Scene g_activeScene=null;
	static c_MainActivity g_activity=null;
	static c_ImagePool g_imagePool=null;
	static c_SoundManager g_soundManager=null;
	static c_SharedPreferences g_sharedPreferences=null;
	static int g_uiLanguageId=-1;
	static String[] g_langCodesLong=new String[0];
	// Distance a touch must move before it counts as a drag; set by bbInit.
	static float g_scrollThreshold=.0f;
	/**
	 * Makes the scene the active one. stopOldActions ends the outgoing scene's own actions (its
	 * timers); restartClock measures the next frame's time from now, so building the scene does not
	 * count as elapsed animation time.
	 */
	static void g_replaceScene(c_Scene t_scene,boolean t_stopOldActions,boolean t_restartClock){
		// Replacing a scene with itself keeps its actions.
		if(t_stopOldActions && g_activeScene!=null && g_activeScene!=t_scene){
			g_activeScene.p_removeAllActions();
		}
		g_activeScene=t_scene;
		if(t_restartClock && g_activity!=null){
			// Without g_activity the clock is left as it is.
			g_activity.m_lastUpdateMs=bb_app.g_Millisecs();
		}
	}
	/**
	 * With puzzleLanguage the language of the puzzle words ("ru" for id 2, otherwise "en"), else
	 * the code of the interface language.
	 */
	static String g_uiLanguageCode(boolean t_puzzleLanguage){
		if(t_puzzleLanguage){
			// Only Russian has its own puzzle words; every other id, -1 too, gives "en".
			return g_uiLanguageId==2 ? "ru" : "en";
		}
		if(g_uiLanguageId<0 || g_uiLanguageId>=g_langCodesLong.length){
			return "en";
		}
		return g_langCodesLong[g_uiLanguageId];
	}
}
