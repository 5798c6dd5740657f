package com.valnomex.wordsearch5;

/**
 * Map from product identifiers to products.
 */
class c_StringMap3{
	java.util.HashMap<String,c_Product> m_map=new java.util.HashMap<String,c_Product>();
	public final c_StringMap3 m_StringMap_new(){
		return this;
	}
	/**
	 * Returns true when the key was new.
	 */
	public final boolean p_Set6(String t_key,c_Product t_value){
		// Replacing a value returns false, but a key that mapped to null counts as new.
		return m_map.put(t_key,t_value)==null;
	}
	/**
	 * Null for an unknown key.
	 */
	public final c_Product p_Get(String t_key){
		// Also null for a key that maps to null.
		return m_map.get(t_key);
	}
}
