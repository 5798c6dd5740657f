/*
 * Each doStep tweens a multiplier from 1 to the factor over timeMs and applies it to the size
 * saved at activation, so steps never compound; isDone sets the final size and notifies the
 * receiver.
 */
package com.valnomex.wordsearch5;

/**
 * Resizes the node, children included, from its size at activation to that size times the factor
 * over timeMs, eased by the tween.
 */
class c_ScaleAction extends c_Action{
	float m__factor=1.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	int m__elapsedTime=0;
	float m__startW=.0f;
	float m__startH=.0f;
	public final c_ScaleAction m_ScaleAction_new(float t_factor,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		super.m_Action_new();
		m__factor=t_factor;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_receiver;
		m__tween=t_tween;
		return this;
	}
	@Override public final void p_onActivated(c_Node2d t_node){
		// Reactivating restarts from the current size.
		m__elapsedTime=0;
		m__startW=t_node.p_width();
		m__startH=t_node.p_height();
	}
	@Override public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime+=t_dt;
		float t_k=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__factor-1.0f,m__timeMs);
		// Scales and repositions children too: where the tween gives 1.5, a 100x50 node becomes
		// 150x75 and its children grow alike.
		t_node.p_setSize(m__startW*t_k,m__startH*t_k,true,true);
	}
	@Override public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		t_node.p_setSize(m__startW*m__factor,m__startH*m__factor,true,true);
		p_finish(t_node,m__callbackReceiver);
		return true;
	}
}
