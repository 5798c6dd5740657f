package com.valnomex.wordsearch5;

/**
 * Boxes an int so it can be kept in an object list.
 */
class c_IntObject{
	/**
	 * Mutable: a change shows in every list holding this box.
	 */
	int m_value=0;
	public final c_IntObject m_IntObject_new(int t_value){
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return m_value;
	}
}
