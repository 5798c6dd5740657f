/*
 * A doubly linked list of JSON items around a sentinel head node; it is empty when head links to
 * itself. AddLast links each new node between head's predecessor and head, so items keep their
 * array order. p_Count walks every node.
 */
package com.valnomex.wordsearch5;

class c_List {

	c_Node2 m__head=(new c_HeadNode()).m_HeadNode_new();
	public final c_List m_List_new() {
		return this;
	}
	public final c_Node2 p_AddLast(c_JSONDataItem t_data) {
		return (new c_Node2()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List m_List_new2(c_JSONDataItem[] t_data) {
		c_JSONDataItem[] t_items=t_data;
		int t_itemIndex=0;
		while(t_itemIndex<bb_std_lang.length(t_items)){
			c_JSONDataItem t_item=t_items[t_itemIndex];
			t_itemIndex=t_itemIndex+1;
			p_AddLast(t_item);
		}
		return this;
	}
	public final int p_Count() {
		int t_n=0;
		c_Node2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator p_ObjectEnumerator() {
		return (new c_Enumerator()).m_Enumerator_new(this);
	}
}
