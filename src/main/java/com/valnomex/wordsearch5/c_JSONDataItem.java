package com.valnomex.wordsearch5;

/**
 * A JSON value. m_dataType: -1 error, 0 null, 1 boolean, 2 int, 3 float, 4 string, 5 array,
 * 6 object. Conversions a type has no meaning for give 0, 0.0 or false.
 */
abstract class c_JSONDataItem{
	int m_dataType=0;
	public final c_JSONDataItem m_JSONDataItem_new(int t_dataType){
		m_dataType=t_dataType;
		return this;
	}
	public int p_ToInt(){
		// Truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
		return (int)p_ToFloat();
	}
	public float p_ToFloat(){
		return 0.0f;
	}
	public boolean p_ToBool(){
		return false;
	}
	public abstract String p_ToString();
	/**
	 * The value as JSON text; a string gets its quotes and escapes here.
	 */
	public String p_ToJSONString(){
		return p_ToString();
	}
}
