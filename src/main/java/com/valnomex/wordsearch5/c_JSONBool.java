/*
 * JSON boolean (type 1): as a number it is 1 or 0, so the base p_ToInt also gives 1 or 0; as text
 * it is true or false.
 */
package com.valnomex.wordsearch5;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value=false;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		super.m_JSONDataItem_new(1);
		m_value=t_value;
		return this;
	}
	@Override public final float p_ToFloat(){
		return m_value ? 1.0f : 0.0f;
	}
	@Override public final boolean p_ToBool(){
		return m_value;
	}
	@Override public final String p_ToString(){
		return m_value ? "true" : "false";
	}
}
