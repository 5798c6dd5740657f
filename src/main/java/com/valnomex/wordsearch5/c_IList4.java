/*
 * Abstract base list holding a change count and a range-checking flag; it enumerates itself with a
 * c_ListEnumerator.
 */
package com.valnomex.wordsearch5;

abstract class c_IList4 extends c_ICollection4{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList4 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Node2d p_Get2(int t_nIndex);
	public c_IEnumerator p_Enumerator(){
		return (new c_ListEnumerator()).m_ListEnumerator_new(this);
	}
}
