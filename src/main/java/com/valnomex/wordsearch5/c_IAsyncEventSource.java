/*
 * A source that is polled to process its pending asynchronous events.
 */
package com.valnomex.wordsearch5;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}
