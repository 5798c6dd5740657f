/*
 * Assertion helpers that throw a RuntimeException; the int check appends both values, as in "msg
 * 3<5".
 */
package com.valnomex.wordsearch5;

class bb_assert{
	static int g_AssertError(String t_msg){
		throw new RuntimeException(t_msg);
	}
	static int g_AssertGreaterThanOrEqualInt(int t_val,int t_expected,String t_msg){
		if(t_val<t_expected){
			g_AssertError(t_msg+" "+String.valueOf(t_val)+"<"+String.valueOf(t_expected));
		}
		return 0;
	}
}
