package com.valnomex.wordsearch5;

/**
 * Monkey's seeded generator: the same g_Seed gives the same sequence.
 */
class bb_random{
	static int g_Seed=1234;
	static float g_Rnd(){
		// Overflow wraps modulo 2^32, as this generator relies on.
		g_Seed=g_Seed*1664525+1013904223;
		// 24 bits over 2^24 give a value in [0,1), never 1.
		return (float)(g_Seed>>8 & 0xffffff)/16777216.0f;
	}
	static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
