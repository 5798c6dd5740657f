/*
 * Products are added by Push7 and read back through Get2, ToArray or an enumerator built over this
 * stack; only the first m_length slots of m_data hold pushed values.
 */
package com.valnomex.wordsearch5;

/**
 * Growable stack of products, read by index from the bottom.
 */
class c_Stack3{
	c_Product[] m_data=new c_Product[0];
	int m_length=0;
	public final c_Stack3 m_Stack_new(){
		return this;
	}
	public final void p_Push7(c_Product t_value){
		if(m_length==m_data.length){
			// Capacity grows as length*2+10, so 0, 10, 30, 70: an empty stack still gets room on
			// its first push.
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final int p_Length2(){
		return m_length;
	}
	/**
	 * The index is checked only against the array's capacity, so a slot past m_length but inside
	 * capacity returns null.
	 */
	public final c_Product p_Get2(int t_index){
		return m_data[t_index];
	}
	public final c_Product[] p_ToArray(){
		return java.util.Arrays.copyOf(m_data,m_length);
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return (new c_Enumerator2()).m_Enumerator_new(this);
	}
}
