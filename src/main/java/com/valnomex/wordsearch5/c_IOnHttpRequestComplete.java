package com.valnomex.wordsearch5;

/**
 * Callback for c_HttpRequest; its status and response text can be read in it.
 */
interface c_IOnHttpRequestComplete{
	/**
	 * Called once, when the request has finished or failed.
	 */
	void p_OnHttpRequestComplete(c_HttpRequest t_request);
}
