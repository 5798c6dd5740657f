/*
 * Applies a finished purchase: adds the coins tied to the product's SKU, marks the user as paying
 * in shared preferences and a global flag, then saves data; restoring does nothing.
 */
package com.valnomex.wordsearch5;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
		return this;
	}
	public final void p_restorePurchases(c_Product[] t_products){
	}
	public final void p_savePurchase(c_Product t_product,int t_quantity){
		String t_txt="";
		if(bb_director.g_uiLanguageId>=0){
			t_txt=c_UIText.m_language[bb_director.g_uiLanguageId];
		}
		c_Data.m_addCoins(c_Data.m_getSkuCoins(t_product.p_Identifier()));
		int t_index=c_Data.m_getSkuIndex(t_product.p_Identifier());
		// A negative index means the SKU is unknown, so no price string is parsed.
		if(t_index>=0){
			float t_sum=Float.parseFloat(c_Data.m_skuPrice[t_index].trim());
			bb_utilities.g_round(t_sum);
		}
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP",true);
		bb_.g_isPayingUser=true;
		c_Data.m_saveData();
	}
}
