package com.valnomex.wordsearch5;

/**
 * Sources of asynchronous events (HTTP requests, the store), polled once an update.
 */
class bb_asyncevent{
	static java.util.ArrayList<c_IAsyncEventSource> g__sources=new java.util.ArrayList<c_IAsyncEventSource>();
	static int g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		// A source added twice is polled once per update.
		if(!g__sources.contains(t_source)){
			g__sources.add(t_source);
		}
		return 0;
	}
	static int g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		// Removing a source that is not listed does nothing.
		g__sources.remove(t_source);
		return 0;
	}
	// Polls a copy, so a source may remove itself (or add another) while it is polled.
	static int g_UpdateAsyncEvents(){
		c_IAsyncEventSource[] t_sources=g__sources.toArray(new c_IAsyncEventSource[0]);
		for(int t_i=0;t_i<t_sources.length;t_i=t_i+1){
			t_sources[t_i].p_UpdateAsyncEvents();
		}
		return 0;
	}
}
