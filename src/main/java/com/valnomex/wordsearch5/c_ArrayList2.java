/*
 * Array-backed list of c_IUserInputReceiver with size, indexed reads, last-element access and
 * copying out. Elements are filled by the copying constructor.
 */
package com.valnomex.wordsearch5;

class c_ArrayList2 extends c_IList2{
	public final c_ArrayList2 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	Object[] m_elements=new Object[0];
	public final c_ArrayList2 m_ArrayList_new2(int t_initialCapacity){
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_initialCapacity,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[t_initialCapacity];
		return this;
	}
	public final c_ArrayList2 m_ArrayList_new3(c_ICollection2 t_c){
		super.m_IList_new();
		// m_size becomes the array's length, so every slot counts as used.
		m_elements=t_c.p_ToArray();
		m_size=bb_std_lang.length(m_elements);
		return this;
	}
	int m_size=0;
	public final int p_Size(){
		return m_size;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	/**
	 * When m_rangeChecking is off, indexes between m_size and the capacity are not rejected.
	 */
	public final c_IUserInputReceiver p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_IUserInputReceiver.class,m_elements[t_index]);
	}
	/**
	 * On an empty list this asks for index -1, which fails the range check, or the array access
	 * itself when checking is off.
	 */
	public final c_IUserInputReceiver p_GetLast(){
		return p_Get2(m_size-1);
	}
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
