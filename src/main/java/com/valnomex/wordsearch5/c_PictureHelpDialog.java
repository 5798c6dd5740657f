/*
 * Popup with one coin-priced button per help option. The number of buttons is the length of the
 * localized big-text array for the current UI language. The constructor stacks the buttons,
 * centered vertically below the header, and p_setItemCosts fills in their prices. p_receiveInput
 * lets the Popup base handle exit and lock first. A tap on an enabled button then plays a sound,
 * closes the dialog and passes that button's index to the callback.
 */
package com.valnomex.wordsearch5;

class c_PictureHelpDialog extends c_Popup
{
	/**
	 * Both arrays have one slot per help entry, matched by index with the text, palette color and
	 * cost of each button.
	 */
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	int[] m_cost=new int[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		float t_availHeight=t_height-this.m_headerBg.p_bottom();
		float t_buttonWidth=t_width*0.95f;
		float t_buttonHeight=t_buttonWidth*0.23f;
		float t_stepMultiplier=1.15f;
		float t_stepY=t_buttonHeight*t_stepMultiplier;
		// Stack height is (n-1)*1.15*h+h, centered in the space below the header: with 600
		// available, h=100 and n=3 the stack is 330 tall and starts 135 below the header.
		float t_buttonY=this.m_headerBg.p_bottom()+(t_availHeight-(float)(bb_std_lang.length(this.m_buttons)-1)*t_stepMultiplier*t_buttonHeight-t_buttonHeight)*0.5f;
		for(int t_i=0;t_i<bb_std_lang.length(this.m_buttons);t_i=t_i+1){
			// m_cost was just allocated here, so each button starts with cost 0 until
			// p_setItemCosts runs.
			this.m_buttons[t_i]=(new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(t_i,t_buttonWidth,t_buttonHeight,c_ImageManager.m_PALETTE[t_i],c_TextManager.m_hbBigText[bb_director.g_uiLanguageId][t_i],c_TextManager.m_hbSmallText[bb_director.g_uiLanguageId][t_i],this.m_cost[t_i],false,"","");
			this.m_buttons[t_i].p_setAnchorPoint(0.5f,0.0f);
			this.m_buttons[t_i].p_setPosition(0.5f*t_width,t_buttonY);
			t_buttonY+=t_stepY;
			this.p_addChild(this.m_buttons[t_i]);
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final void p_setItemCosts(int[] t_cost){
		// Keeps the caller's array itself, not a copy; it needs at least as many entries as there
		// are buttons.
		this.m_cost=t_cost;
		for(int t_i=0;t_i<bb_std_lang.length(this.m_buttons);t_i=t_i+1){
			this.m_buttons[t_i].p_setCostText(t_cost[t_i],true,"");
		}
	}
	public final void p_updateButtonStatus(){
		c_Data.m_getCoinCount();
		for(int t_i=0;t_i<bb_std_lang.length(this.m_buttons);t_i=t_i+1){
			// Writes the stored costs to the button labels again.
			this.m_buttons[t_i].p_setCostText(this.m_cost[t_i],true,"");
		}
	}
	@Override public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(this.m_buttons);t_i=t_i+1){
				// Disabled buttons are skipped, and the first button that contains the touch wins.
				if(this.m_buttons[t_i].m_isEnabled && this.m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					this.p_show(false);
					this.m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
