/*
 * Parses JSON text by recursive descent, using one cursor m_pos that each reader moves past what
 * it consumed. p_ReadValue picks a reader from the first character that is not whitespace, and the
 * object and array readers call it again for nested values. Each error throws, and m_ReadJSON
 * turns it into a c_JSONDataError reporting the cursor position.
 */
package com.valnomex.wordsearch5;

/**
 * Reads JSON text into c_JSONDataItem values.
 */
class c_JSONData{
	String m_text="";
	int m_pos=0;
	/**
	 * The value the text holds, or a c_JSONDataError (type -1) when the text is not one whole
	 * JSON value.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_jsonString){
		c_JSONData t_reader=new c_JSONData();
		t_reader.m_text=t_jsonString;
		try{
			c_JSONDataItem t_item=t_reader.p_ReadValue();
			// Only whitespace may follow the value, so "1 2" fails at position 2, and "trueish"
			// reads true and then fails.
			if(t_reader.p_SkipWhitespace()<t_jsonString.length()){
				t_reader.p_Fail("text after the value");
			}
			return t_item;
		}catch(RuntimeException t_e){
			// Running off the end of the text also lands here.
			return (new c_JSONDataError()).m_JSONDataError_new("JSON error at "+String.valueOf(t_reader.m_pos)+": "+t_e.getMessage());
		}
	}
	public final void p_Fail(String t_msg){
		throw new IllegalArgumentException(t_msg);
	}
	public final int p_SkipWhitespace(){
		while(m_pos<m_text.length() && " \t\n\r".indexOf(m_text.charAt(m_pos))>=0){
			m_pos+=1;
		}
		return m_pos;
	}
	public final char p_Next(){
		m_pos+=1;
		return m_text.charAt(m_pos-1);
	}
	public final void p_Expect(String t_word){
		if(!m_text.startsWith(t_word,m_pos)){
			p_Fail("expected "+t_word);
		}
		m_pos+=t_word.length();
	}
	public final c_JSONDataItem p_ReadValue(){
		p_SkipWhitespace();
		// Empty or all-whitespace text makes this charAt throw, so "" gives an error at position
		// 0.
		char t_c=m_text.charAt(m_pos);
		if(t_c=='{'){
			return p_ReadObject();
		}
		if(t_c=='['){
			return p_ReadArray();
		}
		if(t_c=='"'){
			return (new c_JSONString()).m_JSONString_new(p_ReadString());
		}
		if(t_c=='t' || t_c=='f'){
			p_Expect(t_c=='t' ? "true" : "false");
			return (new c_JSONBool()).m_JSONBool_new(t_c=='t');
		}
		if(t_c=='n'){
			p_Expect("null");
			return (new c_JSONNull()).m_JSONNull_new();
		}
		// Any other character is read as a number, so "x" or ".5" fails with "expected a digit".
		return p_ReadNumber();
	}
	public final c_JSONObject p_ReadObject(){
		c_JSONObject t_obj=(new c_JSONObject()).m_JSONObject_new();
		// This skips the opening brace, which p_ReadValue has already seen.
		m_pos+=1;
		p_SkipWhitespace();
		if(m_text.charAt(m_pos)=='}'){
			m_pos+=1;
			return t_obj;
		}
		while(true){
			p_SkipWhitespace();
			// A trailing comma, as in {"a":1,}, comes back here and fails here.
			if(m_text.charAt(m_pos)!='"'){
				p_Fail("expected a name");
			}
			String t_name=p_ReadString();
			p_SkipWhitespace();
			p_Expect(":");
			t_obj.p_Add(t_name,p_ReadValue());
			p_SkipWhitespace();
			char t_c=p_Next();
			if(t_c=='}'){
				return t_obj;
			}
			if(t_c!=','){
				p_Fail("expected , or }");
			}
		}
	}
	public final c_JSONArray p_ReadArray(){
		c_JSONArray t_arr=(new c_JSONArray()).m_JSONArray_new();
		m_pos+=1;
		p_SkipWhitespace();
		if(m_text.charAt(m_pos)==']'){
			m_pos+=1;
			return t_arr;
		}
		while(true){
			// A trailing comma, as in [1,], sends ']' to p_ReadNumber, which fails with "expected
			// a digit".
			t_arr.p_AddItem(p_ReadValue());
			p_SkipWhitespace();
			char t_c=p_Next();
			if(t_c==']'){
				return t_arr;
			}
			if(t_c!=','){
				p_Fail("expected , or ]");
			}
		}
	}
	/**
	 * Reads a quoted string, starting at its opening quote, and undoes its escapes.
	 */
	public final String p_ReadString(){
		StringBuilder t_sb=new StringBuilder();
		// This skips the opening quote.
		m_pos+=1;
		while(true){
			char t_c=p_Next();
			if(t_c=='"'){
				return t_sb.toString();
			}
			// Raw control characters such as a literal newline are not allowed inside a string.
			if(t_c<32){
				p_Fail("control character in a string");
			}
			if(t_c!='\\'){
				t_sb.append(t_c);
				continue;
			}
			t_c=p_Next();
			// The two strings match up by position: 'n' is at index 5 in both, so the escape \n
			// gives a newline.
			int t_esc="\"\\/bfnrt".indexOf(t_c);
			if(t_esc>=0){
				t_sb.append("\"\\/\b\f\n\r\t".charAt(t_esc));
			}else if(t_c=='u'){
				int t_code=0;
				for(int t_i=0;t_i<4;t_i=t_i+1){
					int t_digit=Character.digit(p_Next(),16);
					if(t_digit<0){
						p_Fail("bad \\u escape");
					}
					t_code=t_code*16+t_digit;
				}
				t_sb.append((char)t_code);
			}else{
				p_Fail("bad escape");
			}
		}
	}
	public final void p_ReadDigits(){
		int t_start=m_pos;
		while(m_pos<m_text.length() && m_text.charAt(m_pos)>='0' && m_text.charAt(m_pos)<='9'){
			m_pos+=1;
		}
		// At least one digit is required, so a lone "-" or "1." fails here.
		if(m_pos==t_start){
			p_Fail("expected a digit");
		}
	}
	/**
	 * An int unless the number has a fraction or an exponent, or is too big for an int.
	 */
	public final c_JSONDataItem p_ReadNumber(){
		int t_start=m_pos;
		boolean t_isFloat=false;
		if(m_text.charAt(m_pos)=='-'){
			m_pos+=1;
		}
		p_ReadDigits();
		if(m_pos<m_text.length() && m_text.charAt(m_pos)=='.'){
			m_pos+=1;
			p_ReadDigits();
			t_isFloat=true;
		}
		if(m_pos<m_text.length() && (m_text.charAt(m_pos)=='e' || m_text.charAt(m_pos)=='E')){
			m_pos+=1;
			if(m_pos<m_text.length() && (m_text.charAt(m_pos)=='+' || m_text.charAt(m_pos)=='-')){
				m_pos+=1;
			}
			p_ReadDigits();
			t_isFloat=true;
		}
		String t_number=m_text.substring(t_start,m_pos);
		if(!t_isFloat){
			try{
				// Numbers beyond the int range, such as 3000000000, make parseInt throw; they then
				// fall through to a float.
				return (new c_JSONInteger()).m_JSONInteger_new(Integer.parseInt(t_number));
			}catch(NumberFormatException t_e){
			}
		}
		return (new c_JSONFloat()).m_JSONFloat_new(Float.parseFloat(t_number));
	}
}
