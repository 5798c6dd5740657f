/*
 * Abstract collection of word data that declares add, add-all, enumeration, size, array fill and
 * export, emptiness and sorting. It also stores an optional comparator.
 */
package com.valnomex.wordsearch5;

abstract class c_ICollection10{
	/**
	 * Null until p_Comparator2 sets it; p_Sort takes its own comparator argument instead.
	 */
	c_IComparator m_comparator=null;
	public final c_ICollection10 m_ICollection_new(){
		return this;
	}
	public final c_IComparator p_Comparator(){
		return this.m_comparator;
	}
	public final void p_Comparator2(c_IComparator t_comparator){
		this.m_comparator=t_comparator;
	}
	/**
	 * Delegates to the subclass's p_Enumerator.
	 */
	public final c_IEnumerator2 p_ObjectEnumerator(){
		return this.p_Enumerator();
	}
	public abstract boolean p_AddAll(c_ICollection10 t_collection);
	public abstract boolean p_Add8(c_WordData t_o);
	public abstract c_IEnumerator2 p_Enumerator();
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract int p_FillArray(Object[] t_arr);
	public abstract boolean p_IsEmpty();
	public abstract void p_Sort(boolean t_fromLesser,c_IComparator t_comparator);
}
