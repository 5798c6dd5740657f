package com.valnomex.wordsearch5;

/**
 * Native helpers of the nuts module.
 */
class nuts{
	static int nativeTimeMs(){
		// The int cast keeps the low 32 bits, so the value wraps about every 49.7 days and can be
		// negative.
		return (int)System.currentTimeMillis();
	}
	static String userLanguage(){
		return java.util.Locale.getDefault().getLanguage();
	}
}
