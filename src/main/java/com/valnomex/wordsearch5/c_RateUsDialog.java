package com.valnomex.wordsearch5;

/**
 * Invites the player to rate the game for a reward of 50 coins (paid by the caller): button 0
 * rates, button 1 reminds later.
 */
class c_RateUsDialog extends c_TextPopup{
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_header,c_IDialogCallback t_callback){
		int t_lang=bb_director.g_uiLanguageId;
		// Both text parts and the labels follow the UI language id. Each label takes the colour at
		// its index, so button 0 is green.
		super.m_TextPopup_new2(t_width,t_height,t_header,c_UIText.m_rateInvitationStart[t_lang]+" "+c_UIText.m_rateInvitationWithCoins[t_lang],t_callback,0.035f,new String[]{c_UIText.m_rate[t_lang],c_UIText.m_remind[t_lang]},new int[][]{c_ImageManager.m_COLOR_M_GREEN,c_ImageManager.m_COLOR_M_BLUE});
		return this;
	}
}
