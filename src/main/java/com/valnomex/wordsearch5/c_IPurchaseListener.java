package com.valnomex.wordsearch5;

/**
 * Receives the results of a purchase and of restoring purchases.
 */
interface c_IPurchaseListener{
	/**
	 * Result 0 is success; the product is null when no purchase was started.
	 */
	void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_data);
	void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products);
}
