/*
 * Builds the title screen's node tree and routes taps and back presses to it: a scaled background,
 * a play button, an optional reset button with a confirm dialog, and sound and language buttons.
 * When level one has status 1, it also shows an ad area and retries its setup on a timer. Input
 * goes first to any visible modal, in order reset dialog, bonus popup, message popup, and only
 * then to the buttons. Dialog and purchase callbacks come back to this scene to update state, show
 * message popups or change scenes.
 */
package com.valnomex.wordsearch5;

class c_TitleScene extends c_Scene implements c_IDialogCallback,c_IPurchaseListener,c_IActionCallback{
	c_Shade m_dlgShade=null;
	c_PlayButton m_playButton=null;
	c_RoundedButton m_resetButton=null;
	c_ResetDialog m_resetDialog=null;
	c_SoundButton m_soundButton=null;
	c_Node2d m_languageButton=null;
	c_Sprite m_globe=null;
	c_Label m_langLabel=null;
	c_AdArea m_adArea=null;
	boolean m_isResetVisible=false;
	c_TextPopup m_bonusPopup=null;
	c_TextPopup m_msgPopup=null;
	/**
	 * Even when hiding the buttons, the play button is repositioned. Without the reset button it
	 * sits lower, at 35% of the height, filling the gap.
	 */
	public final void p_showButtons(boolean t_on){
		m_languageButton.p_visible2(t_on);
		m_soundButton.p_visible2(t_on);
		m_playButton.p_visible2(t_on);
		if(t_on){
			m_resetButton.p_visible2(m_isResetVisible);
		}else{
			m_resetButton.p_visible2(false);
		}
		if(m_isResetVisible){
			m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.3f);
		}else{
			m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.35f);
		}
	}
	public final void p_updateColors(){
		m_playButton.p_updateColors();
		m_soundButton.p_updateColors();
	}
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg.jpg","",1,c_Image.m_DefaultFlags));
		// Takes the larger of the two axis ratios so the background covers the whole scene. For
		// example, a 1000x500 image in a 500x500 scene scales by max(0.5, 1) = 1 and overflows
		// horizontally.
		t_bg.p_resizeBy2(bb_math.g_Max2(p_width()/t_bg.p_width(),p_height()/t_bg.p_height()),true,true);
		t_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bg);
		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		// The shade sits at z 10 and the reset dialog at z 11, so the dialog always draws above
		// the shade that dims the rest of the screen.
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		m_playButton=new c_PlayButton().m_PlayButton_new(c_UIText.m_play[bb_director.g_uiLanguageId],p_height()*0.2f);
		p_addChild(m_playButton);
		m_resetButton=new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,c_UIText.m_reset[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_M_RED,bb_std_lang.emptyIntArray,0.2f);
		m_resetButton.p_resizeBy2((p_height()*0.055f)/m_resetButton.p_height(),true,true);
		m_resetButton.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_resetButton);
		m_resetDialog=new c_ResetDialog().m_ResetDialog_new(p_height()*0.35f,p_height()*0.35f,c_UIText.m_reset[bb_director.g_uiLanguageId]+"?",this);
		m_resetDialog.p_setPosition(p_centerX(),p_height()*0.45f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog,11);
		m_soundButton=new c_SoundButton().m_SoundButton_new(p_height()*0.065f);
		m_soundButton.p_setAnchorPoint(0.0f,0.5f);
		p_addChild(m_soundButton);
		m_languageButton=new c_Node2d().m_Node2d_new();
		m_globe=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		m_globe.p_resizeBy2(m_soundButton.p_height()/m_globe.p_height(),true,true);
		m_globe.p_setAnchorPoint(1.0f,0.0f);
		m_langLabel=new c_Label().m_Label_new(c_UIText.m_languageLabel[bb_director.g_uiLanguageId].toLowerCase(),bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_langLabel.p_setColor2(c_ImageManager.m_COLOR_M_RED);
		m_langLabel.p_resizeBy2((m_globe.p_height()*0.6f)/m_langLabel.p_height(),true,true);
		m_langLabel.p_setAnchorPoint(0.0f,0.5f);
		// The container is sized to hold the label plus the globe and a 10% gap. The globe is
		// anchored at its top-right corner at the container's right edge, and the label is
		// left-anchored at mid-height.
		m_languageButton.p_setSize(m_langLabel.p_width()+m_globe.p_width()*1.1f,m_globe.p_height(),true,true);
		m_globe.p_setPosition(m_languageButton.p_width(),0.0f);
		m_globe.p_setColor2(c_ImageManager.m_COLOR_M_BLUE);
		m_globe.p_setAlpha(0.8f,true);
		m_languageButton.p_addChild(m_globe);
		m_langLabel.p_setPosition(0.0f,m_languageButton.p_height()*0.5f);
		m_languageButton.p_addChild(m_langLabel);
		m_languageButton.p_setAnchorPoint(1.0f,1.0f);
		// The bottom-right anchor keeps the language button inset by 2% of the width from the
		// right and bottom edges. The sound button then uses its vertical centre, so both controls
		// share one row.
		m_languageButton.p_setPosition(p_width()*0.98f,p_height()-p_width()*0.02f);
		p_addChild(m_languageButton);
		m_soundButton.p_setPosition(p_width()*0.02f,m_languageButton.p_centerY());
		if(c_Data.m_getLevelStatus2(1)==1){
			m_adArea=new c_AdArea().m_AdArea_new(p_height()*0.45f,p_height()*0.12f);
			m_adArea.p_setPosition(p_width()*0.5f,p_height()*0.75f);
			p_addChild(m_adArea);
			if(!m_adArea.p_init()){
				// If the ad area fails to initialise, a repeating 500 ms timer with id 1 calls
				// p_onActionComplete, which retries until setup succeeds.
				p_addAction(new c_TimerAction().m_TimerAction_new(500,1,this,true));
			}
		}
		m_isResetVisible=c_Data.m_allLevelsUnlocked();
		p_showButtons(true);
		p_updateColors();
		return this;
	}
	@Override public final boolean p_receiveInput(){
		if(!super.p_receiveInput()){
			// A key, joystick button or activity back press closes the topmost visible modal
			// through its own input handler. With no modal open, the app exits only when
			// isBackPressed(false) also reports a press. The press is consumed in every case.
			if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
				if(m_resetDialog!=null && m_resetDialog.p_visible()){
					return m_resetDialog.p_receiveInput();
				}else{
					if(m_bonusPopup!=null && m_bonusPopup.p_visible()){
						return m_bonusPopup.p_receiveInput();
					}else{
						if(m_msgPopup!=null && m_msgPopup.p_visible()){
							return m_msgPopup.p_receiveInput();
						}else{
							if(bb_director.g_activity.p_isBackPressed(false)){
								bb_director.g_activity.p_exitApp();
							}
						}
					}
				}
				return true;
			}
			if(bb_input.g_TouchHit(0)!=0){
				if(m_resetDialog!=null && m_resetDialog.p_visible()){
					return m_resetDialog.p_receiveInput();
				}else{
					if(m_bonusPopup!=null && m_bonusPopup.p_visible()){
						return m_bonusPopup.p_receiveInput();
					}else{
						if(m_msgPopup!=null && m_msgPopup.p_visible()){
							return m_msgPopup.p_receiveInput();
						}else{
							if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
								bb_director.g_soundManager.p_playSound(0,-1,1.0f);
								bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
								return true;
							}else{
								// Opening the reset dialog does not return. The same tap still
								// falls through to the ad area, sound button and language button
								// checks below.
								if(m_resetButton!=null && m_resetButton.p_visible() && m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
									bb_director.g_soundManager.p_playSound(0,-1,1.0f);
									if(m_resetDialog!=null){
										m_resetDialog.p_show(true);
									}
								}
								if((m_adArea!=null && m_adArea.p_receiveInput()) || m_soundButton.p_receiveInput()){
									return true;
								}
								if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
									bb_director.g_soundManager.p_playSound(0,-1,1.0f);
									bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
									return true;
								}
							}
						}
					}
				}
			}
			return false;
		}
		return true;
	}
	/**
	 * Button index 0 confirms the reset: saved data is erased and the reset button stays hidden.
	 * Any other index just closes the dialog.
	 */
	public final void p_onButtonPressed(c_Popup t_popup,int t_index){
		if(t_popup==m_resetDialog){
			if(t_index==0){
				c_Data.m_eraseData();
				m_isResetVisible=false;
			}
			m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
	public final void p_showDialogShade(boolean t_on){
		m_dlgShade.p_show(t_on);
	}
	/**
	 * Only the ad retry timer reports here, and it is added only after m_adArea is created, so
	 * m_adArea is non-null. The timer is removed once initialisation succeeds.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(m_adArea.p_init()){
			p_removeAction(t_action);
		}
	}
	/**
	 * Reuses an existing popup by replacing its text, or creates one centred, hidden and at the
	 * given z. Either way it is then shown, and the caller must keep the returned instance to
	 * reuse it later.
	 */
	public final c_TextPopup p_showPopup(c_TextPopup t_popup,String t_header,String t_text,int t_z){
		if(t_popup!=null){
			t_popup.p_setMsg(t_header,t_text);
		}else{
			t_popup=new c_TextPopup().m_TextPopup_new(p_height()*0.4f,p_height()*0.3f,t_header,t_text,this,0.035f);
			t_popup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			t_popup.p_visible2(false);
			p_addChild2(t_popup,t_z);
		}
		t_popup.p_show(true);
		return t_popup;
	}
	/**
	 * Result 0 shows the success header, while results 2 and 3 show the cancelled header. Each of
	 * these uses the message at its own result index. Any other result shows the error header with
	 * the message at index 4.
	 */
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_data){
		if(t_result==0){
			m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_success[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_result],11);
		}else{
			if(t_result==3){
				m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_result],11);
			}else{
				if(t_result==2){
					m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_result],11);
				}else{
					m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_error[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4],11);
				}
			}
		}
	}
	public final void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
	}
}
