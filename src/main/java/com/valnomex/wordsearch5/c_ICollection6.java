/*
 * Abstract collection of rounded buttons that declares add, size and array export.
 */
package com.valnomex.wordsearch5;

abstract class c_ICollection6{
	public final c_ICollection6 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add4(c_RoundedButton t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
