/*
 * Static tables of localised UI strings, each indexed first by the UI language id, as the title
 * scene does with g_uiLanguageId.
 */
package com.valnomex.wordsearch5;

class c_UIText{
	/**
	 * Two-dimensional: one array of texts per language.
	 */
	static String[][] m_bravoText;
	static String[] m_solved;
	static String[] m_close;
	static String[] m_cancel;
	static String[] m_ok;
	static String[] m_rate;
	static String[] m_nextLevelUnlocked;
	static String[] m_remind;
	static String[] m_rateInvitationStart;
	static String[] m_rateInvitationFree;
	static String[] m_rateInvitationWithCoins;
	static String[] m_level;
	static String[] m_of;
	static String[] m_language;
	static String[] m_languageLabel;
	static String[] m_play;
	static String[] m_reset;
	static String[] m_loading;
	static String[] m_bonus;
	static String[] m_coins;
	static String[] m_getCoins;
	static String[] m_free;
	static String[] m_get;
	static String[] m_help;
	static String[] m_hint;
	static String[] m_nxt;
	static String[] m_rules;
	/**
	 * Indexed by language and then by message slot. The title scene passes purchase results 0, 2
	 * and 3 directly and uses slot 4 for every other result.
	 */
	static String[][] m_iapMsg;
	static String[] m_pbPricePrefix;
	static String[] m_chooseLevel;
	static String[] m_eraseWarning;
	static String[] m_install;
	static String[] m_cancelled;
	static String[] m_success;
	static String[] m_error;
}
