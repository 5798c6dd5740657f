/*
 * Abstract collection of JSON objects that declares add, size and array export.
 */
package com.valnomex.wordsearch5;

abstract class c_ICollection7{
	public final c_ICollection7 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add5(c_JSONObject t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
