package com.valnomex.wordsearch5;

/**
 * Red-black tree of c_Node (colour -1 red, 1 black), kept in key order for the subclass's Compare.
 */
abstract class c_Map{
	c_Node m_root=null;
	public final c_Map m_Map_new(){
		return this;
	}
	/**
	 * Negative, zero or positive for less, equal or greater. Keys that compare equal share one
	 * node.
	 */
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Node p_FindNode(String t_key){
		c_Node t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node;
			}
			// Equal keys stop above; greater goes right, less goes left.
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		return null;
	}
	public final boolean p_Contains(String t_key){
		return p_FindNode(t_key)!=null;
	}
	/**
	 * Null for a missing key.
	 */
	public final c_JSONDataItem p_Get(String t_key){
		c_Node t_node=p_FindNode(t_key);
		return t_node!=null ? t_node.m_value : null;
	}
	/**
	 * Replaces the value of an existing key; returns true when the key was new.
	 */
	public final boolean p_Set(String t_key,c_JSONDataItem t_value){
		c_Node t_node=m_root;
		c_Node t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				t_node.m_value=t_value;
				return false;
			}
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		// New nodes start red (-1) and InsertFixup repairs the colours.
		t_node=(new c_Node()).m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		p_InsertFixup(t_node);
		return true;
	}
	/**
	 * The node of the least key, or null when empty; NextNode walks on in key order.
	 */
	public final c_Node p_FirstNode(){
		c_Node t_node=m_root;
		while(t_node!=null && t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final void p_InsertFixup(c_Node t_node){
		// Repeats while the parent is red, since two reds in a row break the tree's rule.
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			c_Node t_grand=t_node.m_parent.m_parent;
			boolean t_leftSide=t_node.m_parent==t_grand.m_left;
			c_Node t_uncle=t_leftSide ? t_grand.m_right : t_grand.m_left;
			// Red uncle: recolour and go on checking from the grandparent, two levels up.
			if(t_uncle!=null && t_uncle.m_color==-1){
				t_node.m_parent.m_color=1;
				t_uncle.m_color=1;
				t_grand.m_color=-1;
				t_node=t_grand;
			}else{
				// An inner grandchild is first rotated to the outer side, so one rotation at the
				// grandparent finishes.
				if(t_node==(t_leftSide ? t_node.m_parent.m_right : t_node.m_parent.m_left)){
					t_node=t_node.m_parent;
					p_Rotate(t_node,t_leftSide);
				}
				t_node.m_parent.m_color=1;
				t_grand.m_color=-1;
				p_Rotate(t_grand,!t_leftSide);
			}
		}
		// The root is always black when this returns.
		m_root.m_color=1;
	}
	/**
	 * Turns the node's right child (toLeft) or left child into its parent.
	 */
	public final void p_Rotate(c_Node t_node,boolean t_toLeft){
		c_Node t_child=t_toLeft ? t_node.m_right : t_node.m_left;
		// The child on the rotating side must exist. Its inner subtree moves over to the node.
		c_Node t_inner=t_toLeft ? t_child.m_left : t_child.m_right;
		if(t_toLeft){
			t_node.m_right=t_inner;
		}else{
			t_node.m_left=t_inner;
		}
		if(t_inner!=null){
			t_inner.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent==null){
			m_root=t_child;
		}else if(t_node==t_node.m_parent.m_left){
			t_node.m_parent.m_left=t_child;
		}else{
			t_node.m_parent.m_right=t_child;
		}
		if(t_toLeft){
			t_child.m_left=t_node;
		}else{
			t_child.m_right=t_node;
		}
		t_node.m_parent=t_child;
	}
}
