/*
 * Abstract collection of particles that declares add, remove, size and array export.
 */
package com.valnomex.wordsearch5;

abstract class c_ICollection8{
	public final c_ICollection8 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add6(c_Particle t_o);
	public abstract boolean p_Remove4(c_Particle t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
