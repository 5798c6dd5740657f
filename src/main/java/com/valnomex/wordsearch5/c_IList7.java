/*
 * Abstract base list that adds only a range-checking flag, off by default.
 */
package com.valnomex.wordsearch5;

abstract class c_IList7 extends c_ICollection7{
	boolean m_rangeChecking=false;
	public final c_IList7 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
}
