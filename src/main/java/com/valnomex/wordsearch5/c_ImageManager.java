package com.valnomex.wordsearch5;

/**
 * The game's colours (r,g,b 0..255, set by bb_.bbInit) and the palette that cursors, dots and tiles
 * cycle through from m_colorIndex.
 */
class c_ImageManager{
	static int[] m_COLOR_M_RED;
	static int[] m_COLOR_M_BLUE;
	static int[] m_COLOR_M_GREEN;
	static int[] m_COLOR_M_YELLOW;
	static int[] m_COLOR_M_ORANGE;
	static int[] m_COLOR_M_PURPLE;
	static int[] m_COLOR_E_BLUE_GREY;
	static int[] m_COLOR_E_DARK_BLUE;
	static int[][] m_PALETTE;
	static int m_colorIndex;
	public static void m_setColorIndex(int t_index){
		int t_n=bb_std_lang.length(m_PALETTE);
		// Wraps any index, negatives included: with 6 colours, -1 gives 5 and 7 gives 1.
		m_colorIndex=(t_index%t_n+t_n)%t_n;
	}
	public static int[] m_getCurrentColor(){
		// m_PALETTE must be set before this is called.
		return m_PALETTE[m_colorIndex];
	}
}
