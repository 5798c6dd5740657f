/*
 * Abstract comparator that compares two objects and returns an int result.
 */
package com.valnomex.wordsearch5;

abstract class c_IComparator{
	public final c_IComparator m_IComparator_new(){
		return this;
	}
	public abstract int p_Compare3(Object t_obj1,Object t_obj2);
}
