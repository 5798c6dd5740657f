/*
 * Abstract collection of points that declares add, size and array export only.
 */
package com.valnomex.wordsearch5;

abstract class c_ICollection13{
	public final c_ICollection13 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add10(c_Point t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
