package com.valnomex.wordsearch5;

/**
 * What reading malformed JSON gives: type -1, with a message saying where it went wrong.
 */
class c_JSONDataError extends c_JSONDataItem{
	String m_value="";
	public final c_JSONDataError m_JSONDataError_new(String t_msg){
		// -1 marks an error; callers check m_dataType.
		super.m_JSONDataItem_new(-1);
		m_value=t_msg;
		return this;
	}
	@Override public final String p_ToString(){
		return m_value;
	}
}
