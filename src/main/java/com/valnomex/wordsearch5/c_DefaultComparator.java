package com.valnomex.wordsearch5;

/**
 * Orders c_IComparable objects by their own Compare; anything else counts as equal.
 */
class c_DefaultComparator extends c_IComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	/**
	 * Only the first argument's type decides; the second goes to its Compare as it is.
	 */
	@Override public final int p_Compare3(Object t_o1,Object t_o2){
		if(t_o1 instanceof c_IComparable){
			return ((c_IComparable)t_o1).p_Compare4(t_o2);
		}
		return 0;
	}
}
