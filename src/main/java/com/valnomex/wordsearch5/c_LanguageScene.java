/*
 * Builds a language-picker screen over a background image, with one rounded button per active
 * language stacked and centred vertically. The device language is matched by its first two letters
 * against g_langCodesLong, and if it is active its button goes on top. Tapping a language other
 * than the current UI language locks input and saves the choice. It then either shows a loading
 * label and starts a timer whose completion callback loads fonts and opens the title scene, or
 * does that at once. Tapping the current language just opens the title scene, and back exits the
 * app.
 */
package com.valnomex.wordsearch5;

class c_LanguageScene extends c_Scene implements c_IActionCallback {

	float m_btnHeight=0.0F;
	float m_btnWidth=0.0F;
	c_BitmapFont m_languageNamesFont=null;
	int m_bgColorIndex=-1;
	c_ArrayList6 m_buttons=(new c_ArrayList6()).m_ArrayList_new();
	boolean m_isLocked=false;
	public final void p_addLanguageButton(int t_langId) {
		// Starting from -1, the first button gets palette index 0, then 1, 2 and so on, wrapped
		// back into 0..palette length-1 so colours repeat when there are more buttons than palette
		// entries.
		m_bgColorIndex=bb_utilities.g_wrapNumber(m_bgColorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
		c_RoundedButton t_btn=(new c_RoundedButton()).m_RoundedButton_new(m_btnWidth,m_btnHeight,c_UIText.m_language[t_langId],m_languageNamesFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_PALETTE[m_bgColorIndex],bb_std_lang.emptyIntArray,0.2F);
		// The id stores the language index as text; p_receiveInput compares it with g_uiLanguageId
		// as a string and parses it back to pass to c_Data.m_setLanguage.
		t_btn.m_id=String.valueOf(t_langId);
		m_buttons.p_Add4(t_btn);
		p_addChild(t_btn);
	}
	public final c_LanguageScene m_LanguageScene_new() {
		super.m_Scene_new();
		c_Sprite t_bgSprite=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg.jpg","",1,c_Image.m_DefaultFlags));
		// Scaling by the larger ratio makes the image cover the whole scene and crop the other
		// axis; e.g. a 1080x1920 scene and a 1000x1000 image give max(1.08, 1.92) = 1.92.
		t_bgSprite.p_resizeBy2(bb_math.g_Max2(p_width()/t_bgSprite.p_width(),p_height()/t_bgSprite.p_height()),true,true);
		t_bgSprite.p_setPosition(p_width()*0.5F,p_height()*0.5F);
		p_addChild(t_bgSprite);
		//calculate dimensions and required number of buttons
		int t_requiredButtons=0;
		int t_deviceLangId=-1;
		String t_deviceLangCode=nuts.userLanguage();
		// An empty code is left unchanged; otherwise only its first two characters, lowercased,
		// are compared with the long language codes below.
		if (t_deviceLangCode.length()!=0) {
			t_deviceLangCode=bb_std_lang.slice(t_deviceLangCode,0,2).toLowerCase();
		}
		for (int t_i=0; t_i<bb_std_lang.length(c_Data.m_langActive); t_i=t_i+1) {
			if (c_Data.m_langActive[t_i]==1) {
				t_requiredButtons+=1;
				if (bb_director.g_langCodesLong[t_i].compareTo(t_deviceLangCode)==0) {
					t_deviceLangId=t_i;
				}
			}
		}
		// Height is the smaller of an even share per button with 25% spacing and 5.5% of scene
		// height; e.g. 1920 high with 4 buttons gives min(384, 105.6) = 105.6. With no active
		// languages the float division gives infinity, so the 5.5% cap applies.
		m_btnHeight=bb_math.g_Min2(p_height()/t_requiredButtons/1.25F,p_height()*0.055F);
		// Width is at most four times the height and at most 80% of the scene width; height 105.6
		// on a 1080-wide scene gives min(864, 422.4) = 422.4.
		m_btnWidth=bb_math.g_Min2(p_width()*0.8F,m_btnHeight/0.25F);
		m_languageNamesFont=c_BitmapFont.m_Load("fonts/roboto/roboto_black_64_white_language.txt",false);
		// The loop below skips t_deviceLangId, so the device language gets exactly one button and
		// it is first.
		if (t_deviceLangId>=0) {
			p_addLanguageButton(t_deviceLangId);
		}
		for (int t_i=0; t_i<bb_std_lang.length(c_Data.m_langActive); t_i=t_i+1) {
			if (c_Data.m_langActive[t_i]!=0 && t_i!=t_deviceLangId) {
				p_addLanguageButton(t_i);
			}
		}
		int t_btnCount=m_buttons.p_Size();
		// The offset centres the stack on the scene middle: with 4 buttons it is 1.5, so buttons
		// 0..3 sit at -1.5, -0.5, 0.5 and 1.5 pitches of 1.25 x button height.
		float t_centralButtonOffset=(t_btnCount-1)*0.5F;
		for (int t_i=0; t_i<t_btnCount; t_i=t_i+1) {
			c_RoundedButton t_btn=m_buttons.p_Get2(t_i);
			t_btn.p_setPosition(p_width()*0.5F,p_height()*0.5F+(t_i-t_centralButtonOffset)*t_btn.p_height()*1.25F);
		}
		return this;
	}
	/**
	 * With a wait message it hides the buttons, adds a grey loading label and starts a timer
	 * action with this scene as callback, which later re-enters here with false. Without one it
	 * calls p_loadFonts on the game activity and replaces this scene with the title scene.
	 */
	public final void p_changeFontsAndExit(boolean t_addWaitMessage) {
		if (t_addWaitMessage) {
			//add notification that fonts are being loaded
			for (int t_i=0; t_i<m_buttons.p_Size(); t_i=t_i+1) {
				m_buttons.p_Get2(t_i).p_visible2(false);
			}
			// The scale argument sizes the text to 5% of scene height relative to the font's own
			// height.
			c_Label t_waitLabel=(new c_Label()).m_Label_new(c_UIText.m_loading[bb_director.g_uiLanguageId],m_languageNamesFont,p_height()*0.05F/m_languageNamesFont.p_GetFontHeight(),2,false,false,0.8F*p_width(),0.0F,bb_director.g_uiLanguageCode(false));
			t_waitLabel.p_setPosition(p_width()*0.5F,p_height()*0.45F);
			p_addChild(t_waitLabel);
			t_waitLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
			p_addAction(((new c_TimerAction()).m_TimerAction_new(250,0,this,false)));
		} else {
			bb_std_lang.as(c_GameActivity.class,bb_director.g_activity).p_loadFonts();
			bb_director.g_replaceScene(((new c_TitleScene()).m_TitleScene_new()),true,true);
		}
	}
	@Override
	public final boolean p_receiveInput() {
		if (bb_director.g_activity.p_isBackPressed(false)) {
			bb_director.g_activity.p_exitApp();
			return true;
		}
		// Back is checked first, so it still exits the app while a language change is in progress;
		// button taps are ignored from then on.
		if (m_isLocked) {
			return false;
		}
		if ((bb_input.g_TouchHit(0))!=0) {
			for (int t_i=0; t_i<m_buttons.p_Size(); t_i=t_i+1) {
				c_RoundedButton t_btn=m_buttons.p_Get2(t_i);
				if (t_btn.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))) {
					bb_director.g_soundManager.p_playSound(0,-1,1.0F);
					if (t_btn.m_id.compareTo(String.valueOf(bb_director.g_uiLanguageId))!=0) {
						m_isLocked=true;
						c_Data.m_setLanguage(Integer.parseInt(t_btn.m_id.trim()));
						c_Data.m_saveData();
						// g_uiLanguageId is read after m_setLanguage has run; when it is 7 or more
						// the loading label and timer are shown before the fonts are loaded.
						p_changeFontsAndExit(bb_director.g_uiLanguageId>=7);
					} else {
						bb_director.g_replaceScene(((new c_TitleScene()).m_TitleScene_new()),true,true);
					}
					return true;
				}
			}
		}
		return false;
	}
	@Override
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node) {
		p_changeFontsAndExit(false);
	}
}
