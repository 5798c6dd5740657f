package com.valnomex.wordsearch5;

/**
 * Shows the ad manager's chosen ad (its icon, title and text) on the title screen; a tap on it does
 * what the ad dialog's install button does.
 */
class c_AdArea extends c_Node2d implements c_IUserInputReceiver,c_IOnHttpRequestComplete{
	String m_iconUrl="";
	public final c_AdArea m_AdArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		p_visible2(false);
		return this;
	}
	/**
	 * False while the ad data is not loaded. Once it is, an ad is chosen (only once, as choosing
	 * counts down the ads' pauses) and true is returned; without an ad the area stays hidden.
	 */
	public final boolean p_init(){
		c_AdManager t_ads=bb_.g_adManager;
		if(t_ads==null || !t_ads.m__isReady){
			return false;
		}
		// True even without an ad, so the caller stops calling; the area stays hidden.
		if(!t_ads.p_chooseNextAd()){
			return true;
		}
		float t_w=p_width();
		float t_h=p_height();
		// An ad with an icon keeps a square of the area's height at its left for it while it is
		// fetched; the title and text sit beside it.
		float t_left=0.0f;
		m_iconUrl=t_ads.p_iconUrl();
		if(m_iconUrl.length()>0){
			t_left=t_h;
			(new c_HttpRequest()).m_HttpRequest_new2("GET",m_iconUrl,this).p_Send();
		}
		c_RoundedRectangle t_bg=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_w,t_h,t_h*0.15f,c_UIGraphics.m_COLOR_GREY_248,false);
		// Children are placed by their centre, so the background sits at half width and height.
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bg);
		c_Label t_title=(new c_Label()).m_Label_new(t_ads.p_adTitle(),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The smaller factor wins, so the title fits 28% of the height and 90% of the width beside
		// the icon: with h 100, w 400 and an icon, 28 high and 270 wide.
		t_title.p_resizeBy2(bb_math.g_Min2(t_h*0.28f/t_title.p_height(),(t_w-t_left)*0.9f/t_title.p_width()),true,true);
		// Centred in the space right of the icon: (w+left)/2.
		t_title.p_setPosition((t_w+t_left)*0.5f,t_h*0.2f);
		t_title.p_setColor2(c_ImageManager.m_COLOR_M_BLUE);
		p_addChild(t_title);
		String t_text=t_ads.p_adText();
		if(t_ads.p_adCoins()>0){
			// Indexes the UI text by language, so a language must be chosen here, not -1.
			t_text+="\n"+c_UIText.m_bonus[bb_director.g_uiLanguageId]+": "+String.valueOf(t_ads.p_adCoins())+" "+c_UIText.m_coins[bb_director.g_uiLanguageId];
		}
		c_Label t_textLabel=c_TextPopup.m_wrapLabel(t_text,bb_uigraphics.g_smallFont,t_h*0.2f,(t_w-t_left)*0.92f,t_h*0.6f);
		t_textLabel.p_setPosition((t_w+t_left)*0.5f,t_h*0.67f);
		t_textLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild(t_textLabel);
		p_visible2(true);
		return true;
	}
	/**
	 * The fetched icon is drawn over its square; a failed request leaves the square empty.
	 */
	public final void p_OnHttpRequestComplete(c_HttpRequest t_request){
		if(t_request.p_Status()!=200){
			return;
		}
		// The icon is 80% of the height, centred in the square at the left.
		int t_size=(int)(p_height()*0.8f);
		c_Sprite t_icon=(new c_Sprite()).m_Sprite_new((new c_Image()).m_Image_new(m_iconUrl,t_size,t_size));
		t_icon.p_setPosition(p_height()*0.5f,p_height()*0.5f);
		p_addChild(t_icon);
	}
	@Override public final boolean p_receiveInput(){
		// Only a new touch inside the visible area is taken; anything else passes on.
		if(!p_visible() || bb_input.g_TouchHit(0)==0 || !p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			return false;
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		bb_.g_adManager.p_setAdClicked();
		int t_coins=bb_.g_adManager.p_adCoins();
		if(t_coins>0){
			// The coins are saved before the browser opens.
			c_Data.m_addCoins(t_coins);
			c_Data.m_saveData();
		}
		bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
		// Hidden once used, so its reward is paid only once.
		p_visible2(false);
		return true;
	}
}
