/*
 * Shared static colour arrays for greys of several levels and white, filled in elsewhere.
 */
package com.valnomex.wordsearch5;

class c_UIGraphics{
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_160;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_GREY_248;
	static int[] m_COLOR_WHITE;
}
