/*
 * Two shared UI bitmap fonts; both stay null until assigned.
 */
package com.valnomex.wordsearch5;

class bb_uigraphics{
	static c_BitmapFont g_smallFont=null;
	static c_BitmapFont g_boldFont=null;
}
