package com.valnomex.wordsearch5;

/**
 * Monkey's input state, filled by c_GameDelegate. Touch i is key 384+i, back is key 416; a hit
 * lasts one update.
 */
class bb_input{
	static int[] g__keyHit=new int[512];
	static boolean[] g__keyDown=new boolean[512];
	static float[] g__touchX=new float[32];
	static float[] g__touchY=new float[32];
	static int g_KeyHit(int t_key){
		// Keys outside 0..511 read as 0 instead of throwing.
		return t_key>=0 && t_key<512 ? g__keyHit[t_key] : 0;
	}
	static int g_KeyDown(int t_key){
		return t_key>=0 && t_key<512 && g__keyDown[t_key] ? 1 : 0;
	}
	// No joypad on this host.
	static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	static int g_TouchHit(int t_index){
		// Touches 0 to 31 are keys 384 to 415, just below back at 416.
		return g_KeyHit(384+t_index);
	}
	static int g_TouchDown(int t_index){
		return g_KeyDown(384+t_index);
	}
	static float g_TouchX(int t_index){
		return g__touchX[t_index];
	}
	static float g_TouchY(int t_index){
		return g__touchY[t_index];
	}
	static void g_Reset(){
		// Touch positions are kept.
		java.util.Arrays.fill(g__keyHit,0);
		java.util.Arrays.fill(g__keyDown,false);
	}
}
