/*
 * XORs each value with a key character, walking the key from its last character backwards and
 * wrapping around. Applying the same key twice restores the input, so decoding simply calls
 * encoding.
 */
package com.valnomex.wordsearch5;

class c_XORCipher{
	public static int[] m_encode(int[] t_data,String t_tempKey){
		int[] t_buffer=new int[bb_std_lang.length(t_data)];
		// The index starts one past the end and is decremented before use. With a three-character
		// key, the characters used are 2, 1, 0, 2, 1, 0 and so on.
		int t_keyIndex=t_tempKey.length();
		for(int t_i=0;t_i<bb_std_lang.length(t_data);t_i=t_i+1){
			t_keyIndex-=1;
			t_buffer[t_i]=t_data[t_i]^(int)t_tempKey.charAt(t_keyIndex);
			if(t_keyIndex==0){
				t_keyIndex=t_tempKey.length();
			}
		}
		return t_buffer;
	}
	static String m_keyq;
	public static int[] m_encode2(int[] t_data){
		return m_encode(t_data,m_keyq);
	}
	public static int[] m_decode(int[] t_data){
		return m_encode2(t_data);
	}
	public static int[] m_decode2(int[] t_data,String t_tempKey){
		return m_encode(t_data,t_tempKey);
	}
}
