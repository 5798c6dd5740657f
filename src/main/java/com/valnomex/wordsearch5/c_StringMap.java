package com.valnomex.wordsearch5;

/**
 * Map of String keys to JSON values; keys are ordered by String.compareTo.
 */
class c_StringMap extends c_Map{
	public final c_StringMap m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override public final int p_Compare(String t_lhs,String t_rhs){
		// Case-sensitive and by UTF-16 code unit, so "Z" sorts before "a".
		return t_lhs.compareTo(t_rhs);
	}
}
