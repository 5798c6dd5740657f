package com.valnomex.wordsearch5;

interface c_IPurchaseDataProcessor{
	/**
	 * Receives the products the store reports as owned.
	 */
	void p_restorePurchases(c_Product[] t_products);
	/**
	 * Stores a single purchase together with the quantity bought.
	 */
	void p_savePurchase(c_Product t_product,int t_quantity);
}
