/*
 * JSON null (type 0), which prints as null and keeps the base conversions.
 */
package com.valnomex.wordsearch5;

class c_JSONNull extends c_JSONDataItem{
	public final c_JSONNull m_JSONNull_new(){
		super.m_JSONDataItem_new(0);
		return this;
	}
	@Override public final String p_ToString(){
		return "null";
	}
}
