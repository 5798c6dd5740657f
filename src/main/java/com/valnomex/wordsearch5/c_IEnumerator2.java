/*
 * Abstract enumerator yielding word data through p_HasNext and p_NextObject.
 */
package com.valnomex.wordsearch5;

abstract class c_IEnumerator2{
	public final c_IEnumerator2 m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_WordData p_NextObject();
}
