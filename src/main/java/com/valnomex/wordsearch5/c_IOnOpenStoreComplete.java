package com.valnomex.wordsearch5;

/**
 * Callback for when opening the store ends.
 */
interface c_IOnOpenStoreComplete{
	/**
	 * Result 0 is success; the products are the valid ones whose purchase was interrupted.
	 */
	void p_OnOpenStoreComplete(int t_result,c_Product[] t_interrupted);
}
