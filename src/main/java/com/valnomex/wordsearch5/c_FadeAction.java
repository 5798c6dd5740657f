/*
 * Fades a node from the alpha it has when the action starts to a target alpha; p_doStep moves
 * alpha along the tween, and p_isDone ends the fade and notifies the receiver.
 */
package com.valnomex.wordsearch5;

/**
 * Changes the alpha of the node and its children linearly to the target over the given seconds.
 */
class c_FadeAction extends c_Action{
	float m__alpha=1.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__elapsedTime=0;
	float m__startAlpha=1.0f;
	public final c_FadeAction m_FadeAction_new(float t_alpha,float t_seconds,c_IActionCallback t_receiver){
		super.m_Action_new();
		m__alpha=t_alpha;
		// The seconds are truncated to whole milliseconds, so 0.25 s gives 250.
		m__timeMs=(int)(t_seconds*1000.0f);
		m__callbackReceiver=t_receiver;
		return this;
	}
	@Override public final void p_onActivated(c_Node2d t_node){
		m__elapsedTime=0;
		// The start alpha is read when the action starts, not when it is built, so the fade begins
		// from whatever alpha the node has at that moment.
		m__startAlpha=t_node.p_alpha();
	}
	@Override public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime+=t_dt;
		t_node.p_setAlpha(bb_tweening.g_Tweening(0,m__elapsedTime,m__startAlpha,m__alpha-m__startAlpha,m__timeMs),true);
	}
	@Override public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		// The exact target is set at the end, whatever the last tween step produced.
		t_node.p_setAlpha(m__alpha,true);
		p_finish(t_node,m__callbackReceiver);
		return true;
	}
}
