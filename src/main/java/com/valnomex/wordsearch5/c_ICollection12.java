/*
 * Abstract collection of dots that declares add, size and array export.
 */
package com.valnomex.wordsearch5;

abstract class c_ICollection12{
	public final c_ICollection12 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add9(c_Dot t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
