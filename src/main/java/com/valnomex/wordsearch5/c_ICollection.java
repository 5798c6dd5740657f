/*
 * Abstract collection base that declares only size and array export.
 */
package com.valnomex.wordsearch5;

abstract class c_ICollection{
	public final c_ICollection m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
