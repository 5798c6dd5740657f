/*
 * Abstract collection of puzzle data that declares add, size and array export.
 */
package com.valnomex.wordsearch5;

abstract class c_ICollection9{
	public final c_ICollection9 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add7(c_PuzzleData t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
