package com.valnomex.wordsearch5;

class c_HeadNode extends c_Node2{
	/**
	 * An empty circular list: the head links to itself both ways.
	 */
	public final c_HeadNode m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
}
