/*
 * Small static helpers for wrapping a number into a range, distance, sign, rounding and opening a
 * URL in a browser activity.
 */
package com.valnomex.wordsearch5;

class bb_utilities{
	/**
	 * Wraps n into min..max inclusive, e.g. max+1 becomes min.
	 */
	static int g_wrapNumber(int t_n,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		if(t_range<=0){
			return t_min;
		}
		// The second "+range, %range" turns Java's negative remainder into a positive one: min 1,
		// max 3, n=-1 gives (-2)%3=-2, then (-2+3)%3=1, so 2; n=4 gives 0, so 1.
		return t_min+((t_n-t_min)%t_range+t_range)%t_range;
	}
	static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		return (float)Math.sqrt((t_x2-t_x1)*(t_x2-t_x1)+(t_y2-t_y1)*(t_y2-t_y1));
	}
	static int g_sign(int t_n){
		return t_n>0 ? 1 : (t_n<0 ? -1 : 0);
	}
	static int g_round(float t_n){
		// Halves round up: 2.5 gives 3, and -2.5 gives floor(-2.0) = -2.
		return (int)Math.floor(t_n+0.5f);
	}
	static void g_launchBrowser(String t_url){
		android.content.Intent t_intent=new android.content.Intent(android.content.Intent.ACTION_VIEW,android.net.Uri.parse(t_url));
		t_intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
		try{
			BBGame.Game().GetActivity().startActivity(t_intent);
		}catch(android.content.ActivityNotFoundException t_e){
			bb_std_lang.print("No browser for "+t_url);
		}
	}
}
