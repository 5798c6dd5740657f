package com.valnomex.wordsearch5;

/**
 * Shows an ad of the ad manager: button 0 installs, button 1 reminds later; the cross reports -1.
 */
class c_AdDialog extends c_TextPopup{
	public final c_AdDialog m_AdDialog_new(float t_width,float t_height,String t_title,String t_text,c_IDialogCallback t_callback){
		int t_lang=bb_director.g_uiLanguageId;
		// Button colours pair by index with the labels: install green, remind blue.
		super.m_TextPopup_new2(t_width,t_height,t_title,t_text,t_callback,0.035f,new String[]{c_UIText.m_install[t_lang],c_UIText.m_remind[t_lang]},new int[][]{c_ImageManager.m_COLOR_M_GREEN,c_ImageManager.m_COLOR_M_BLUE});
		return this;
	}
}
