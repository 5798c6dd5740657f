package com.valnomex.wordsearch5;

/**
 * JSON object: named values in m_values. The typed GetItem calls give the default when the name
 * is missing, and otherwise convert the value.
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=(new c_StringMap()).m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		super.m_JSONDataItem_new(6);
		return this;
	}
	public final void p_Add(String t_name,c_JSONDataItem t_dataItem){
		m_values.p_Set(t_name,t_dataItem);
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		p_Add(t_name,(new c_JSONBool()).m_JSONBool_new(t_value));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		p_Add(t_name,(new c_JSONInteger()).m_JSONInteger_new(t_value));
	}
	/**
	 * Null when the name is missing.
	 */
	public final c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	public final String p_GetItem2(String t_name,String t_defaultValue){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		// A present value is converted with ToString, so a string comes back without quotes and an
		// array as JSON text.
		return t_item!=null ? t_item.p_ToString() : t_defaultValue;
	}
	public final int p_GetItem3(String t_name,int t_defaultValue){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		// A float truncates, so 2.7 gives 2; a string that is not a number gives 0.
		return t_item!=null ? t_item.p_ToInt() : t_defaultValue;
	}
	public final boolean p_GetItem5(String t_name,boolean t_defaultValue){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		// A string is true only when it is exactly "true".
		return t_item!=null ? t_item.p_ToBool() : t_defaultValue;
	}
	@Override public final String p_ToString(){
		return p_ToJSONString();
	}
	/**
	 * Keys come out in sorted order, so the same content always gives the same text.
	 */
	@Override public final String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("{");
		for(c_Node t_node=m_values.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
			if(t_sb.length()>1){
				t_sb.append(',');
			}
			// Keys are quoted and escaped the same way as string values.
			t_sb.append(c_JSONString.m_Quote(t_node.p_Key())).append(':').append(t_node.p_Value().p_ToJSONString());
		}
		return t_sb.append('}').toString();
	}
}
