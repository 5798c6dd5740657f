package com.valnomex.wordsearch5;

class c_ArrayUtil2{
	/**
	 * A rows by cols array, filled with empty strings.
	 */
	public static String[][] m_createArray(int t_rows,int t_cols){
		String[][] t_arr=new String[t_rows][t_cols];
		for(int t_i=0;t_i<t_rows;t_i=t_i+1){
			// Cells start as empty strings, not null, so they can be compared and joined directly.
			java.util.Arrays.fill(t_arr[t_i],"");
		}
		return t_arr;
	}
}
