/*
 * JSON number held as a float (type 3). The base p_ToInt truncates it, so 2.9 gives 2 and -2.9
 * gives -2.
 */
package com.valnomex.wordsearch5;

class c_JSONFloat extends c_JSONDataItem{
	float m_value=0.0f;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		super.m_JSONDataItem_new(3);
		m_value=t_value;
		return this;
	}
	@Override public final float p_ToFloat(){
		return m_value;
	}
	@Override public final boolean p_ToBool(){
		return m_value!=0.0f;
	}
	@Override public final String p_ToString(){
		return String.valueOf(m_value);
	}
}
