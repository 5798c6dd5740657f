/*
 * Array-backed list of c_IntObject whose elements come from the copying constructor. It offers
 * size, indexed reads, enumeration and copying out, and m_size counts the used slots of
 * m_elements.
 */
package com.valnomex.wordsearch5;

class c_ArrayList11 extends c_IList11{
	public final c_ArrayList11 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	Object[] m_elements=new Object[0];
	public final c_ArrayList11 m_ArrayList_new2(int t_initialCapacity){
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_initialCapacity,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[t_initialCapacity];
		return this;
	}
	public final c_ArrayList11 m_ArrayList_new3(c_ICollection11 t_c){
		super.m_IList_new();
		m_elements=t_c.p_ToArray();
		m_size=bb_std_lang.length(m_elements);
		return this;
	}
	/**
	 * Grows to old*3/2+1 (10 becomes 16), or to t_minCapacity if that is larger, and raises
	 * m_modCount.
	 */
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=(Object[])bb_std_lang.resize(m_elements,t_newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	int m_size=0;
	/**
	 * Not final, unlike the other members, so a subclass may supply its own enumerator.
	 */
	public c_IEnumerator3 p_Enumerator(){
		return new c_ArrayListEnumerator3().m_ArrayListEnumerator_new(this);
	}
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * Raises an assertion error unless 0<=index<m_size.
	 */
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	/**
	 * When m_rangeChecking is off, indexes between m_size and the capacity are not rejected.
	 */
	public final c_IntObject p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_IntObject.class,m_elements[t_index]);
	}
}
