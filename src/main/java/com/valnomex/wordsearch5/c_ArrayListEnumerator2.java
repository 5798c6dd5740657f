/*
 * Walks a c_ArrayList10 of word data front to back by index. It calls the inherited concurrency
 * check before every step.
 */
package com.valnomex.wordsearch5;

/**
 * List enumerator that reads the array list's slots directly.
 */
class c_ArrayListEnumerator2 extends c_ListEnumerator2 {

	c_ArrayList10 m_alst=null;
	public final c_ArrayListEnumerator2 m_ArrayListEnumerator_new(c_ArrayList10 t_lst) {
		super.m_ListEnumerator_new(t_lst);
		m_alst=t_lst;
		// The list's mod count at creation is stored as the expected value for the concurrency
		// check.
		m_expectedModCount=m_alst.m_modCount;
		return this;
	}
	@Override
	public final boolean p_HasNext() {
		p_CheckConcurrency();
		return m_index<m_alst.m_size;
	}
	@Override
	public final c_WordData p_NextObject() {
		p_CheckConcurrency();
		// m_lastIndex records the slot just returned: after the first call m_index is 1 and
		// m_lastIndex 0.
		m_lastIndex=m_index;
		m_index+=1;
		return bb_std_lang.as(c_WordData.class,m_alst.m_elements[m_lastIndex]);
	}
}
