/*
 * Configures a c_TextPopup with the erase warning, a red confirm button and a blue cancel one.
 */
package com.valnomex.wordsearch5;

/**
 * Asks before all progress is erased: button 0 confirms, button 1 cancels.
 */
class c_ResetDialog extends c_TextPopup{
	public final c_ResetDialog m_ResetDialog_new(float t_width,float t_height,String t_header,c_IDialogCallback t_callback){
		// Indexes every c_UIText table, so all texts share one language.
		int t_lang=bb_director.g_uiLanguageId;
		super.m_TextPopup_new2(t_width,t_height,t_header,c_UIText.m_eraseWarning[t_lang],t_callback,0.035f,new String[]{c_UIText.m_ok[t_lang],c_UIText.m_cancel[t_lang]},new int[][]{c_ImageManager.m_COLOR_M_RED,c_ImageManager.m_COLOR_M_BLUE});
		return this;
	}
}
