/*
 * Abstract collection of 2D nodes that declares add, remove, clear, enumeration, export and
 * sorting. It also holds an optional comparator that p_Comparator2 sets.
 */
package com.valnomex.wordsearch5;

abstract class c_ICollection4{
	/**
	 * Null until set; p_Sort receives its comparator as an argument rather than reading this
	 * field.
	 */
	c_IComparator m_comparator=null;
	public final c_ICollection4 m_ICollection_new(){
		return this;
	}
	public final c_IComparator p_Comparator(){
		return this.m_comparator;
	}
	public final void p_Comparator2(c_IComparator t_comparator){
		this.m_comparator=t_comparator;
	}
	public final c_IEnumerator p_ObjectEnumerator(){
		return this.p_Enumerator();
	}
	public abstract boolean p_Add2(c_Node2d t_o);
	public abstract boolean p_Remove3(c_Node2d t_o);
	public abstract int p_Size();
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract c_IEnumerator p_Enumerator();
	public abstract void p_Sort(boolean t_fromLesser,c_IComparator t_comparator);
}
