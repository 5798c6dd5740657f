/*
 * Orders word entries by word length, shortest first, and alphabetically among words of equal
 * length. For example, "zoo" sorts before "ant" and "ant" before "apple".
 */
package com.valnomex.wordsearch5;

class c_WordComparator extends c_IComparator{
	public final c_WordComparator m_WordComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	@Override public final int p_Compare3(Object t_o1,Object t_o2){
		String t_word1=bb_std_lang.as(c_WordData.class,t_o1).m_word;
		String t_word2=bb_std_lang.as(c_WordData.class,t_o2).m_word;
		return t_word1.length()==t_word2.length() ? t_word1.compareTo(t_word2) : t_word1.length()-t_word2.length();
	}
}
