/*
 * Keeps the sample string it was constructed with; nothing more.
 */
package com.valnomex.wordsearch5;

class c_Sound{
	String m_sample;
	public final c_Sound m_Sound_new(String t_sample){
		m_sample=t_sample;
		return this;
	}
}
