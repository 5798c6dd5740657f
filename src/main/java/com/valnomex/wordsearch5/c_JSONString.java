/*
 * JSON string (type 4), held unquoted; p_ToJSONString quotes it through m_Quote, which
 * c_JSONObject also uses for its keys.
 */
package com.valnomex.wordsearch5;

class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public final c_JSONString m_JSONString_new(String t_value){
		super.m_JSONDataItem_new(4);
		m_value=t_value;
		return this;
	}
	/**
	 * A number in the text converts; other text gives 0.
	 */
	@Override public final float p_ToFloat(){
		try{
			// Surrounding spaces are trimmed, so " 2.5 " gives 2.5; "12abc" gives 0, and so does
			// the base p_ToInt.
			return Float.parseFloat(m_value.trim());
		}catch(NumberFormatException t_e){
			return 0.0f;
		}
	}
	@Override public final boolean p_ToBool(){
		// Only the exact text "true" counts, so "TRUE" is false.
		return m_value.equals("true");
	}
	@Override public final String p_ToString(){
		return m_value;
	}
	@Override public final String p_ToJSONString(){
		return m_Quote(m_value);
	}
	/**
	 * The text in double quotes, with quotes, backslashes and control characters escaped.
	 */
	public static String m_Quote(String t_text){
		StringBuilder t_sb=new StringBuilder("\"");
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			char t_c=t_text.charAt(t_i);
			// The two strings match up by position: a newline is at index 2 and becomes \n.
			int t_esc="\"\\\n\t\r\b\f".indexOf(t_c);
			if(t_esc>=0){
				t_sb.append('\\').append("\"\\ntrbf".charAt(t_esc));
			}else if(t_c<32){
				t_sb.append("\\u").append(Integer.toHexString(0x10000|t_c).substring(1));
			}else{
				t_sb.append(t_c);
			}
		}
		return t_sb.append('"').toString();
	}
}
