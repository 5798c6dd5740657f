/*
 * Abstract enumerator yielding 2D nodes through p_HasNext and p_NextObject.
 */
package com.valnomex.wordsearch5;

abstract class c_IEnumerator{
	public final c_IEnumerator m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_Node2d p_NextObject();
}
