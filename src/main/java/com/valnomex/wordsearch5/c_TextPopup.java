package com.valnomex.wordsearch5;

/**
 * Popup with a header and a text wrapped to its width. The dialogs with buttons (reset, rate us,
 * ad) are text popups with a row of buttons under the text; a tapped button reports its index.
 */
class c_TextPopup extends c_Popup{
	float m_textSize=.0f;
	c_Label m_textLabel=null;
	// The text's area ends at this fraction of the popup's height (above the buttons, if any).
	float m_textBottom=0.97f;
	c_RoundedButton[] m_buttons=new c_RoundedButton[0];
	/**
	 * t_textSize is the line height as a fraction of the device height.
	 */
	public final c_TextPopup m_TextPopup_new(float t_width,float t_height,String t_header,String t_text,c_IDialogCallback t_callback,float t_textSize){
		// With no button texts the loop never runs, so the null colours are never read.
		return m_TextPopup_new2(t_width,t_height,t_header,t_text,t_callback,t_textSize,bb_std_lang.emptyStringArray,null);
	}
	/**
	 * One button for each text, side by side at the bottom, coloured by t_colours; button i
	 * reports index i.
	 */
	public final c_TextPopup m_TextPopup_new2(float t_width,float t_height,String t_header,String t_text,c_IDialogCallback t_callback,float t_textSize,String[] t_buttonTexts,int[][] t_colours){
		super.m_Popup_new(t_width,t_height,t_header,t_callback);
		m_textSize=t_textSize;
		int t_n=bb_std_lang.length(t_buttonTexts);
		m_buttons=new c_RoundedButton[t_n];
		if(t_n>0){
			// For two buttons on a width of 100: each is 43 wide with a gap of 4, 14 high, and
			// its bottom lies 5 above the popup's bottom.
			float t_gap=t_width*0.04f;
			// The buttons share 90% of the width less the gaps, leaving 5% margins on either side.
			float t_bw=(t_width*0.9f-t_gap*(float)(t_n-1))/(float)t_n;
			float t_bh=t_width*0.14f;
			// t_y is the buttons' centre, half a button height above their bottom.
			float t_y=t_height-t_width*0.05f-t_bh*0.5f;
			for(int t_i=0;t_i<t_n;t_i=t_i+1){
				// t_colours needs at least one entry per button text.
				m_buttons[t_i]=(new c_RoundedButton()).m_RoundedButton_new(t_bw,t_bh,t_buttonTexts[t_i],bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,t_colours[t_i],bb_std_lang.emptyIntArray,0.2f);
				m_buttons[t_i].p_setPosition(t_width*0.05f+t_bw*0.5f+(t_bw+t_gap)*(float)t_i,t_y);
				p_addChild(m_buttons[t_i]);
			}
			// The text stops 0.1 button heights above the buttons. For a 100×150 popup: bh=14,
			// y=138, so textBottom=(138-8.4)/150≈0.864.
			m_textBottom=(t_y-t_bh*0.6f)/t_height;
		}
		p_setMsg(t_header,t_text);
		return this;
	}
	/**
	 * Replaces the header and the text; works at any size of the popup, also while it scales.
	 */
	public final void p_setMsg(String t_header,String t_text){
		m_headerLabel.p_setText(t_header,"");
		// The smaller ratio makes the header fit within 90% of the band's height and 70% of its
		// width.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.9f/m_headerLabel.p_height(),m_headerBg.p_width()*0.7f/m_headerLabel.p_width()),true,true);
		m_headerLabel.p_setPosition(m_headerBg.p_width()*0.5f,m_headerBg.p_height()*0.5f);
		if(m_textLabel!=null){
			// The old label is removed so that repeated calls leave only one text label.
			p_removeChild(m_textLabel);
		}
		float t_top=m_headerBg.p_bottom();
		float t_bottom=p_height()*m_textBottom;
		// The line height scales with p_width()/m_standardWidth, so the text keeps its proportion
		// while the popup scales.
		m_textLabel=m_wrapLabel(t_text,bb_uigraphics.g_smallFont,bb_app.g_DeviceHeight()*m_textSize*p_width()/m_standardWidth,p_width()*0.9f,(t_bottom-t_top)*0.95f);
		m_textLabel.p_setPosition(p_width()*0.5f,(t_top+t_bottom)*0.5f);
		m_textLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild(m_textLabel);
	}
	/**
	 * A centred label wrapped to t_width whose lines are t_lineHeight high (times the font height
	 * multiplier), made smaller until it is no higher than t_maxHeight.
	 */
	public static c_Label m_wrapLabel(String t_text,c_BitmapFont t_font,float t_lineHeight,float t_width,float t_maxHeight){
		c_Label t_label=null;
		// At most three tries; the last label is returned even if it is still too high.
		for(int t_try=0;t_try<3;t_try=t_try+1){
			t_label=(new c_Label()).m_Label_new(t_text,t_font,t_lineHeight/(float)t_font.p_GetFontHeight(),2,false,false,t_width,0.0f,bb_director.g_uiLanguageCode(false));
			if(t_label.p_height()<=t_maxHeight){
				break;
			}
			// Shrinks by the overshoot: a maximum of 80 and a label of 100 gives ×0.8. Rewrapping
			// can change the line count, so the check runs again.
			t_lineHeight*=t_maxHeight/t_label.p_height();
		}
		return t_label;
	}
	@Override public final boolean p_receiveInput(){
		// When the popup's own handling takes the touch, the buttons are not checked.
		if(super.p_receiveInput()){
			return true;
		}
		// Only the first touch is read.
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					// Hidden before the callback, so the callback may open another dialog.
					p_show(false);
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
