/*
 * Callback that is told how buying one product turned out.
 */
package com.valnomex.wordsearch5;

interface c_IOnBuyProductComplete{
	/**
	 * Result 0 is success.
	 */
	void p_OnBuyProductComplete(int t_result,c_Product t_product);
}
