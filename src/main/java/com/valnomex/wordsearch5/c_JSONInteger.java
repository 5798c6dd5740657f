/*
 * JSON int (type 2). As a float it is exact only up to 2^24, so 16777217 becomes 16777216.0; it is
 * true when nonzero.
 */
package com.valnomex.wordsearch5;

class c_JSONInteger extends c_JSONDataItem{
	int m_value=0;
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		super.m_JSONDataItem_new(2);
		m_value=t_value;
		return this;
	}
	@Override public final int p_ToInt(){
		return m_value;
	}
	@Override public final float p_ToFloat(){
		return (float)m_value;
	}
	@Override public final boolean p_ToBool(){
		return m_value!=0;
	}
	@Override public final String p_ToString(){
		return String.valueOf(m_value);
	}
}
