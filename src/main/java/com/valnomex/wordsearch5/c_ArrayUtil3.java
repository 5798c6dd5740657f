package com.valnomex.wordsearch5;

class c_ArrayUtil3{
	/**
	 * A rows by cols array, left null; callers create a list when a cell first needs one.
	 */
	public static c_IntArrayList[][] m_createArray(int t_rows,int t_cols){
		// Every row is allocated; every cell holds null until set.
		return new c_IntArrayList[t_rows][t_cols];
	}
}
