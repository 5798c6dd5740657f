package com.valnomex.wordsearch5;

/**
 * Longer localised texts, indexed by UI language id (set by bb_.bbInit). The help button texts
 * follow the help dialog's buttons (letter, word, solve); the purchase texts follow the SKUs.
 */
class c_TextManager{
	/**
	 * Static fields, null until bbInit fills them.
	 */
	static String[] m_helpText;
	static String[] m_hintWarning;
	static String[][] m_hbBigText;
	static String[][] m_hbSmallText;
	static String[][] m_pbBigText;
	static String[][] m_pricePointInfo;
}
