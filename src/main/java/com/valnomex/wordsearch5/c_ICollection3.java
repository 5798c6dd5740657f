/*
 * Abstract collection of actions that declares add, remove, membership test, size, clear and array
 * export.
 */
package com.valnomex.wordsearch5;

abstract class c_ICollection3{
	public final c_ICollection3 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add(c_Action t_o);
	public abstract boolean p_Remove2(c_Action t_o);
	public abstract boolean p_Contains6(c_Action t_o);
	public abstract int p_Size();
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
}
