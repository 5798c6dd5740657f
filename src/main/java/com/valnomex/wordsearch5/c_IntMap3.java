package com.valnomex.wordsearch5;

/**
 * Map from int keys to int values.
 */
class c_IntMap3{
	java.util.HashMap<Integer,Integer> m_map=new java.util.HashMap<Integer,Integer>();
	public final c_IntMap3 m_IntMap_new(){
		return this;
	}
	public final boolean p_Contains3(int t_key){
		return m_map.containsKey(t_key);
	}
	/**
	 * A missing key reads as 0.
	 */
	public final int p_Get2(int t_key){
		Integer t_value=m_map.get(t_key);
		// A stored 0 and a missing key read the same; use p_Contains3 to tell them apart.
		return t_value==null ? 0 : t_value;
	}
	/**
	 * Returns true when the key was new.
	 */
	public final boolean p_Set7(int t_key,int t_value){
		// An existing key has its value overwritten and gives false.
		return m_map.put(t_key,t_value)==null;
	}
}
