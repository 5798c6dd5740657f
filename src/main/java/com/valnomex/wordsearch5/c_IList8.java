package com.valnomex.wordsearch5;

abstract class c_IList8 extends c_ICollection8{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList8 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Valid indexes run from 0 to size minus 1; anything else raises an assert error.
	 */
	public void p_RangeCheck(int t_nIndex){
		int t_size=this.p_Size();
		if(t_nIndex<0 || t_nIndex>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_nIndex)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
}
