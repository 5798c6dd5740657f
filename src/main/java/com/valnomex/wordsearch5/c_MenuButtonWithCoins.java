/*
 * Builds a menu button as a node tree: a light rounded rectangle with a darker copy shifted down
 * behind it, a large coloured label and a small grey label on the left, and a coin sprite with a
 * cost label on the right. It can also add an info badge above the big label. All sizes and
 * positions are fractions of the button height or width, so the layout scales with the button. The
 * constructor builds the labels before calling p_setCostText, and that method can be called again
 * later to refresh the cost text.
 */
package com.valnomex.wordsearch5;

class c_MenuButtonWithCoins extends c_Node2d{
	int m_index;
	boolean m_isEnabled=true;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index,float t_width,float t_height,int[] t_colour,String t_bigLabel,String t_smallLabel,int t_coinCost,boolean t_alwaysShowCoinCost,String t_fixedText,String t_infoLabelText){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		this.m_index=t_index;
		c_RoundedRectangle t_bgRoundedRect=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_height*0.2f,c_UIGraphics.m_COLOR_GREY_248,false);
		t_bgRoundedRect.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(t_bgRoundedRect);
		c_RoundedRectangle t_shadowRoundedRect=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_height*0.2f,c_UIGraphics.m_COLOR_GREY_192,false);
		t_shadowRoundedRect.p_setPosition(t_bgRoundedRect.p_x(),t_bgRoundedRect.p_y()+t_bgRoundedRect.p_height()*0.03f);
		// The shadow is the same shape, placed 3% of the height lower, so only a thin strip shows
		// under the bottom edge.
		p_addChild2(t_shadowRoundedRect,-1);
		float t_buttonBigTextSize=0.47f;
		float t_buttonSmallTextSize=0.36f;
		// Languages 1 and 2 shrink only the big text to 0.45 of the height. Language ids 7 and
		// above scale both text sizes by the font height multiplier.
		if(bb_director.g_uiLanguageId==1){
			t_buttonBigTextSize=0.45f;
		}else{
			if(bb_director.g_uiLanguageId==2){
				t_buttonBigTextSize=0.45f;
			}else{
				if(bb_director.g_uiLanguageId>=7){
					t_buttonBigTextSize*=bb_textmanager.g_FONT_HEIGHT_MULTIPLIER;
					t_buttonSmallTextSize*=bb_textmanager.g_FONT_HEIGHT_MULTIPLIER;
				}
			}
		}
		m_bigLabel=new c_Label().m_Label_new(t_bigLabel,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The factor is target height over current height. For a height of 100 the big label ends
		// up 47 units tall, whatever the font's native size.
		m_bigLabel.p_resizeBy2(t_height*t_buttonBigTextSize/m_bigLabel.p_height(),true,true);
		m_bigLabel.p_setAnchorPoint(0.0f,1.0f);
		m_bigLabel.p_setPosition(t_width*0.04f,t_height*0.62f);
		m_bigLabel.p_setColor2(t_colour);
		p_addChild(m_bigLabel);
		m_smallLabel=new c_Label().m_Label_new(t_smallLabel,bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_smallLabel.p_resizeBy2(t_height*t_buttonSmallTextSize/m_smallLabel.p_height(),true,true);
		m_smallLabel.p_setAnchorPoint(0.0f,0.5f);
		m_smallLabel.p_setPosition(t_width*0.05f,t_height*0.7f);
		m_smallLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
		p_addChild(m_smallLabel);
		// The coin sits at 95% of the width, less 28% of the height. For a 400x100 button this
		// gives x = 380 - 28 = 352.
		float t_coinX=t_width*0.95f-t_height*0.28f;
		float t_coinY=t_height*0.57f;
		m_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/coin.png","",1,c_Image.m_DefaultFlags));
		m_coin.p_resizeBy2(t_height*0.47f/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(0.5f,1.0f);
		m_coin.p_setPosition(t_coinX,t_coinY);
		p_addChild(m_coin);
		m_coinsLabel=new c_Label().m_Label_new(" ",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_coinsLabel.p_resizeBy2(m_smallLabel.p_height()*0.85f/m_coinsLabel.p_height(),true,true);
		m_coinsLabel.p_setAnchorPoint(0.5f,0.5f);
		m_coinsLabel.p_setPosition(t_coinX,t_height*0.73f);
		// This must run after m_smallLabel and m_coinsLabel exist, because p_setCostText sizes the
		// cost label from the small label's height.
		p_setCostText(t_coinCost,t_alwaysShowCoinCost,t_fixedText);
		m_coinsLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
		p_addChild(m_coinsLabel);
		if(t_infoLabelText.length()>0){
			c_Label t_infoLabelTextLabel=new c_Label().m_Label_new(t_infoLabelText,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
			m_infoLabel=new c_RoundedRectangle().m_RoundedRectangle_new(t_infoLabelTextLabel.p_width()*1.05f,t_infoLabelTextLabel.p_height()*0.9f,t_infoLabelTextLabel.p_height()*0.3f,t_colour,false);
			t_infoLabelTextLabel.p_setPosition(m_infoLabel.p_width()*0.5f,m_infoLabel.p_height()*0.54f);
			m_infoLabel.p_addChild(t_infoLabelTextLabel);
			// The smaller of two factors wins. One lets the badge reach down to 7.5% of the height
			// past the big label's top. The other keeps its width short of the coin's left edge by
			// 5% of the height.
			m_infoLabel.p_resizeBy2(bb_math.g_Min2((m_bigLabel.p_top()+t_height*0.075f)/m_infoLabel.p_height(),(m_coin.p_left()-t_height*0.05f)/m_infoLabel.p_width()),true,true);
			m_infoLabel.p_setAnchorPoint(0.0f,0.85f);
			m_infoLabel.p_setPosition(t_height*0.05f,m_bigLabel.p_top());
			p_addChild(m_infoLabel);
		}
		return this;
	}
	/**
	 * This constructor leaves every label and the coin null, so p_setCostText cannot be used on a
	 * button built this way.
	 */
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new2(){
		super.m_Node2d_new();
		return this;
	}
	c_Label m_bigLabel;
	c_Label m_smallLabel;
	c_Sprite m_coin;
	c_Label m_coinsLabel;
	/**
	 * A non-empty t_fixedText always wins. Otherwise a cost of zero or less shows the free text, and
	 * a positive cost shows the number. If the player cannot afford the cost, the get text is
	 * shown instead, unless t_alwaysShow is set.
	 */
	public final void p_setCostText(int t_coinCost,boolean t_alwaysShow,String t_fixedText){
		String t_labelString;
		if(t_fixedText.length()>0){
			t_labelString=t_fixedText;
		}else{
			t_labelString=c_UIText.m_free[bb_director.g_uiLanguageId];
			if(t_coinCost>0){
				t_labelString=String.valueOf(t_coinCost);
				if(!t_alwaysShow){
					if(t_coinCost>c_Data.m_getCoinCount()){
						t_labelString=c_UIText.m_get[bb_director.g_uiLanguageId];
					}
				}
			}
		}
		m_coinsLabel.p_setText(t_labelString,"");
		// Setting new text changes the label's size, so it is brought back to 85% of the small
		// label's height.
		m_coinsLabel.p_resizeBy2(m_smallLabel.p_height()*0.85f/m_coinsLabel.p_height(),true,true);
		if(m_coinsLabel.p_right()>p_width()){
			// The label is centred on its x, so the right edge lands on the button edge when the
			// half-width equals width - x. For example, with a width of 400, x at 352 and a label
			// 120 wide, the factor is 48/120*2 = 0.8, giving a new width of 96 and a right edge at
			// 400.
			m_coinsLabel.p_resizeBy2((p_width()-m_coinsLabel.p_x())/m_coinsLabel.p_width()*2.0f,true,true);
		}
	}
	c_RoundedRectangle m_infoLabel;
}
