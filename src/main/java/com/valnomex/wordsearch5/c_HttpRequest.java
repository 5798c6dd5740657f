package com.valnomex.wordsearch5;

/**
 * Polled through the async events from Send until the native request stops running; then it stops
 * polling and calls the callback once.
 */
class c_HttpRequest implements c_IAsyncEventSource{
	BBHttpRequest m__req=null;
	c_IOnHttpRequestComplete m__onComplete=null;
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m__req=new BBHttpRequest();
		// Opening does not send; p_Send does that.
		m__req.Open(t_method,t_url);
		m__onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		m__req.Send();
		// Registered only after Send, so polling starts once the request is under way.
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	/**
	 * The HTTP status, or -1 when no answer came.
	 */
	public final int p_Status(){
		return m__req.Status();
	}
	public final String p_ResponseText(){
		return m__req.ResponseText();
	}
	public final void p_UpdateAsyncEvents(){
		if(m__req.IsRunning()){
			return;
		}
		// Removed before the callback, so this request is not polled again even if the callback
		// sends another one.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m__onComplete.p_OnHttpRequestComplete(this);
	}
}
