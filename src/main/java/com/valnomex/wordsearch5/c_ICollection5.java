/*
 * Abstract collection of HTTP requests that declares add, size and array export.
 */
package com.valnomex.wordsearch5;

abstract class c_ICollection5{
	public final c_ICollection5 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add3(c_HttpRequest t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
