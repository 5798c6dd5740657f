package com.valnomex.wordsearch5;

class c_ArrayUtil4{
	/**
	 * A rows by cols array, left null; callers create the cells.
	 */
	public static c_GridCell[][] m_createArray(int t_rows,int t_cols){
		// Every row is allocated; every cell holds null until set.
		return new c_GridCell[t_rows][t_cols];
	}
}
