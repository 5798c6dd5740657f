/*
 * Int and float absolute value, minimum, maximum and clamping; g_Clamp2 tests the lower bound
 * first, so when min is greater than max it returns min.
 */
package com.valnomex.wordsearch5;

class bb_math{
	static int g_Abs(int t_x){
		return t_x<0 ? -t_x : t_x;
	}
	static float g_Abs2(float t_x){
		return t_x<0 ? -t_x : t_x;
	}
	static float g_Clamp2(float t_n,float t_min,float t_max){
		return t_n<t_min ? t_min : (t_n>t_max ? t_max : t_n);
	}
	static int g_Max(int t_x,int t_y){
		return t_x>t_y ? t_x : t_y;
	}
	static int g_Min(int t_x,int t_y){
		return t_x<t_y ? t_x : t_y;
	}
	static float g_Max2(float t_x,float t_y){
		return t_x>t_y ? t_x : t_y;
	}
	static float g_Min2(float t_x,float t_y){
		return t_x<t_y ? t_x : t_y;
	}
}
