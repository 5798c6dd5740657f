/*
 * A type that compares itself with another object, returning an int.
 */
package com.valnomex.wordsearch5;

interface c_IComparable{
	int p_Compare4(Object t_obj1);
}
