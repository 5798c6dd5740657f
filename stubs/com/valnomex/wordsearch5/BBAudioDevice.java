package com.valnomex.wordsearch5;

/**
 * Stand-in for the Monkey engine's audio device (gxtkAudio): loads nothing and plays nothing
 * audible and keeps no volume. A sample is its asset path; every play is recorded in `played`.
 */
class BBAudioDevice{
	static java.util.List<String> played=new java.util.ArrayList<String>();
	// The path if the asset exists, else null.
	String LoadSample(String t_path){
		java.io.InputStream t_in=BBGame.Game().OpenInputStream(t_path);
		if(t_in==null){
			return null;
		}
		try{
			t_in.close();
		}catch(java.io.IOException t_e){
		}
		return t_path;
	}
	void PlaySample(String t_sample,int t_channel,int t_flags){
		played.add(t_sample);
	}
	void SetVolume(int t_channel,float t_volume){
	}
}
