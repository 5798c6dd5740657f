/*
 * Abstract collection of int objects; p_ObjectEnumerator delegates to the subclass's p_Enumerator.
 */
package com.valnomex.wordsearch5;

abstract class c_ICollection11{
	public final c_IEnumerator3 p_ObjectEnumerator(){
		return this.p_Enumerator();
	}
	public final c_ICollection11 m_ICollection_new(){
		return this;
	}
	public abstract c_IEnumerator3 p_Enumerator();
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
