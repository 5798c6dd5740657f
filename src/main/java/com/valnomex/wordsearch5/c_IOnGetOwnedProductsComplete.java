package com.valnomex.wordsearch5;

/**
 * Callback for when the query for owned products ends.
 */
interface c_IOnGetOwnedProductsComplete{
	/**
	 * Result 0 is success; the products are empty when the call fails.
	 */
	void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products);
}
