package com.valnomex.wordsearch5;

/**
 * JSON array: its values in order in the list m_values.
 */
class c_JSONArray extends c_JSONDataItem{
	c_List m_values=(new c_List()).m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		// 5 is the array type.
		super.m_JSONDataItem_new(5);
		return this;
	}
	public final void p_AddItem(c_JSONDataItem t_dataItem){
		m_values.p_AddLast(t_dataItem);
	}
	public final void p_AddPrim2(int t_value){
		p_AddItem((new c_JSONInteger()).m_JSONInteger_new(t_value));
	}
	/**
	 * True when an int value equal to the given one is in the array.
	 */
	public final boolean p_Contains3(int t_value){
		c_Enumerator t_=m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_JSONDataItem t_item=t_.p_NextObject();
			// Only int items match: a float 3.0 or a string "3" does not match 3.
			if(t_item.m_dataType==2 && t_item.p_ToInt()==t_value){
				return true;
			}
		}
		return false;
	}
	@Override public final String p_ToString(){
		return p_ToJSONString();
	}
	@Override public final String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("[");
		c_Enumerator t_=m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			// A length above 1 means a value is already written, so commas go only between values,
			// giving [1,2].
			if(t_sb.length()>1){
				t_sb.append(',');
			}
			t_sb.append(t_.p_NextObject().p_ToJSONString());
		}
		return t_sb.append(']').toString();
	}
}
