package com.valnomex.wordsearch5;

/**
 * Stand-in for the Monkey engine's native game object (BBGame / BBAndroidGame): holds the Activity
 * and the game delegate, and opens the game's data files, which are the app's assets.
 */
class BBGame{
	static BBGame _game;
	android.app.Activity _activity;
	c_GameDelegate _delegate;
	BBGame(android.app.Activity t_activity){
		_activity=t_activity;
		_game=this;
	}
	static BBGame Game(){
		return _game;
	}
	void SetDelegate(c_GameDelegate t_delegate){
		_delegate=t_delegate;
	}
	c_GameDelegate GetDelegate(){
		return _delegate;
	}
	android.app.Activity GetActivity(){
		return _activity;
	}
	// Null if the asset does not exist.
	java.io.InputStream OpenInputStream(String t_path){
		try{
			return _activity.getAssets().open(t_path);
		}catch(java.io.IOException t_e){
			return null;
		}
	}
	// The asset's UTF-8 text, "" if it does not exist.
	String LoadString(String t_path){
		java.io.InputStream t_in=OpenInputStream(t_path);
		if(t_in==null){
			return "";
		}
		try{
			java.io.ByteArrayOutputStream t_out=new java.io.ByteArrayOutputStream();
			byte[] t_buf=new byte[4096];
			for(int t_n;(t_n=t_in.read(t_buf))>0;){
				t_out.write(t_buf,0,t_n);
			}
			t_in.close();
			return t_out.toString("UTF-8");
		}catch(java.io.IOException t_e){
			return "";
		}
	}
}
