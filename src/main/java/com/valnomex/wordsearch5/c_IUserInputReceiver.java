package com.valnomex.wordsearch5;

/**
 * Implemented by whatever may take the input of a frame.
 */
interface c_IUserInputReceiver{
	/**
	 * Returns true when the input of this frame was used.
	 */
	boolean p_receiveInput();
}
