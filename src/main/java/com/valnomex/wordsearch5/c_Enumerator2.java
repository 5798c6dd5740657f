package com.valnomex.wordsearch5;

/**
 * Walks a product stack from the bottom up.
 */
class c_Enumerator2{
	c_Stack3 m__stack=null;
	int m__index=0;
	public final c_Enumerator2 m_Enumerator_new(c_Stack3 t_stack){
		m__stack=t_stack;
		return this;
	}
	public final boolean p_HasNext(){
		// The length is read on every call, so items pushed while walking are reached.
		return m__index<m__stack.p_Length2();
	}
	public final c_Product p_NextObject(){
		// The index moves on first, so the item returned is the one at the old index.
		m__index+=1;
		return m__stack.p_Get2(m__index-1);
	}
}
