/*
 * Keeps JSON objects in a growable Object array whose first m_size slots are in use. Objects are
 * only appended and read by index; growth follows the same half-again rule as the other lists.
 */
package com.valnomex.wordsearch5;

/**
 * Array-backed list of c_JSONObject. Capacity grows on demand, and size counts only used slots.
 */
class c_ArrayList7 extends c_IList7{
	public final c_ArrayList7 m_ArrayList_new(){
		super.m_IList_new();
		// Replacing the empty initial array matters: without this constructor the list starts with
		// 0 slots.
		m_elements=new Object[10];
		return this;
	}
	Object[] m_elements=new Object[0];
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			// From an empty array the rule gives 0*3/2+1=1 slot; from 10 it gives 16.
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=(Object[])bb_std_lang.resize(m_elements,t_newCapacity,Object.class);
		}
	}
	int m_size=0;
	public final boolean p_Add5(c_JSONObject t_o){
		if(m_size+1>bb_std_lang.length(m_elements)){
			// The growth request is just one slot more; the half-again rule makes the real growth
			// larger.
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		return true;
	}
	public final int p_Size(){
		return m_size;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	public final c_JSONObject p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_JSONObject.class,m_elements[t_index]);
	}
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
