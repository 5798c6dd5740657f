/*
 * Builds a popup with one coin-pack button per SKU, stacked below the header, and sends a tap on
 * an enabled button to the dialog's callback with that button's index. Each price shown is the
 * store's price text when the store has the product with a non-empty price, otherwise a dollar
 * sign plus the stored price. Input goes to the base popup first, and the buttons are only checked
 * when it does not consume the touch.
 */
package com.valnomex.wordsearch5;

class c_PurchaseDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_buttons;
	public c_PurchaseDialog(){
		m_buttons=new c_MenuButtonWithCoins[0];
	}
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_Data.m_skuCoins)];
		float t_top=t_height-m_headerBg.p_bottom();
		float t_buttonwidth=t_width*0.95f;
		float t_buttonheight=t_buttonwidth*0.2f;
		// Row pitch is 110% of button height; with five buttons of height h the column spans
		// 4*1.1h + h = 5.4h, and half of the height left below the header becomes the top margin.
		float t_space=t_buttonheight*1.10f;
		// center the column of buttons vertically in the space below the header
		t_top=m_headerBg.p_bottom()+(t_top-(float)(bb_std_lang.length(m_buttons)-1)*1.10f*t_buttonheight-t_buttonheight)*0.5f;
		String[] t_prices=new String[bb_std_lang.length(c_Data.m_skuPrice)];
		int t_i=0;
		while(t_i<bb_std_lang.length(t_prices)){
			c_Product t_product=bb_.g_purchaseManager.p_getProduct(c_Data.m_getSku(t_i));
			if(t_product!=null && t_product.p_Price().length()>0){
				t_prices[t_i]=t_product.p_Price();
			}else{
				t_prices[t_i]="$"+c_Data.m_skuPrice[t_i];
			}
			t_i=t_i+1;
		}
		// Button j takes colour j, and only five colours are listed, so this loop expects at most
		// five SKUs.
		int[][] t_colors=new int[][]{c_ImageManager.m_COLOR_M_YELLOW,c_ImageManager.m_COLOR_M_RED,c_ImageManager.m_COLOR_M_GREEN,c_ImageManager.m_COLOR_M_BLUE,c_ImageManager.m_COLOR_M_PURPLE};
		int t_j=0;
		while(t_j<bb_std_lang.length(m_buttons)){
			m_buttons[t_j]=(new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(t_j,t_buttonwidth,t_buttonheight,t_colors[t_j],c_TextManager.m_pbBigText[bb_director.g_uiLanguageId][t_j],c_UIText.m_pbPricePrefix[bb_director.g_uiLanguageId]+" "+t_prices[t_j],c_Data.m_skuCoins[t_j],true,"",c_TextManager.m_pricePointInfo[bb_director.g_uiLanguageId][t_j]);
			m_buttons[t_j].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[t_j].p_setPosition(0.5f*t_width,t_top);
			t_top+=t_space;
			p_addChild(m_buttons[t_j]);
			t_j=t_j+1;
		}
		return this;
	}
	public final c_PurchaseDialog m_PurchaseDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(!super.p_receiveInput()){
			if(bb_input.g_TouchHit(0)!=0){
				int t_i=0;
				while(t_i<bb_std_lang.length(m_buttons)){
					if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						// The popup hides before the callback runs, and returning true stops the
						// loop so no other button reacts to the same tap.
						p_show(false);
						m_callback.p_onButtonPressed(this,m_buttons[t_i].m_index);
						return true;
					}
					t_i=t_i+1;
				}
			}
			return false;
		}
		return true;
	}
}
