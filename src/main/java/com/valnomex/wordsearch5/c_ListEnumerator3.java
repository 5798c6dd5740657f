/*
 * Enumerates a c_IList11 by index from 0, handing out each element once; both HasNext and
 * NextObject first compare the list's modification count with the one taken at creation.
 */
package com.valnomex.wordsearch5;

class c_ListEnumerator3 extends c_IEnumerator3 {

	c_IList11 m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=0;
	public final c_ListEnumerator3 m_ListEnumerator_new(c_IList11 t_lst) {
		super.m_IEnumerator_new();
		m_lst=t_lst;
		m_expectedModCount=t_lst.m_modCount;
		return this;
	}
	public final void p_CheckConcurrency() {
		if(m_lst.m_modCount!=m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	@Override
	public boolean p_HasNext() {
		p_CheckConcurrency();
		return m_index<m_lst.p_Size();
	}
	@Override
	public c_IntObject p_NextObject() {
		p_CheckConcurrency();
		// Remembers the returned position before advancing.
		m_lastIndex=m_index;
		m_index+=1;
		return m_lst.p_Get2(m_lastIndex);
	}
}
