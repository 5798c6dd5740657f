/*
 * Abstract enumerator yielding int objects through p_HasNext and p_NextObject.
 */
package com.valnomex.wordsearch5;

abstract class c_IEnumerator3{
	public final c_IEnumerator3 m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_IntObject p_NextObject();
}
