/*
 * Adds boxed ints straight into the backing array and searches them by value.
 */
package com.valnomex.wordsearch5;

/**
 * List of ints, each kept boxed in a c_IntObject.
 */
class c_IntArrayList extends c_ArrayList11{
	public final c_IntArrayList m_IntArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
	public final boolean p_AddInt(int t_value){
		// The array grows only when it is full.
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=(new c_IntObject()).m_IntObject_new(t_value);
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final boolean p_ContainsInt(int t_value){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			// Each element is cast to c_IntObject and compared by value, one element at a time.
			if(((c_IntObject)m_elements[t_i]).m_value==t_value){
				return true;
			}
		}
		return false;
	}
}
