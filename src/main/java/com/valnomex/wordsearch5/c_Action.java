package com.valnomex.wordsearch5;

/**
 * Something a node does over time: each update calls doStep then isDone, and the node drops the
 * action once it is done. A finished action starts its chained next action itself.
 */
class c_Action{
	/**
	 * A subclass that finishes must call finish itself; the base isDone only returns true.
	 */
	boolean m_isDead=false;
	c_Action m_nextAction=null;
	c_Node2d m_nextNode=null;
	public final c_Action m_Action_new(){
		return this;
	}
	public void p_onActivated(c_Node2d t_node){
	}
	public boolean p_isDone(c_Node2d t_node,int t_dt){
		return true;
	}
	public void p_doStep(c_Node2d t_node,int t_dt){
	}
	public final c_Action p_nextAction(){
		return m_nextAction;
	}
	public final c_Node2d p_nextNode(){
		return m_nextNode;
	}
	public final void p_setNextAction(c_Action t_action,c_Node2d t_node){
		m_nextAction=t_action;
		m_nextNode=t_node;
	}
	/**
	 * Starts the chained action, then reports completion.
	 */
	public final void p_finish(c_Node2d t_node,c_IActionCallback t_callback){
		// setNextAction always sets the action and its node together.
		if(m_nextAction!=null){
			// The chained action runs on its own node, which need not be this node.
			m_nextNode.p_addAction(m_nextAction);
		}
		if(t_callback!=null){
			t_callback.p_onActionComplete(this,t_node);
		}
	}
}
