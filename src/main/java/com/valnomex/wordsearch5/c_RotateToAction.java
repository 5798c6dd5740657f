/*
 * Driven by the node's action loop: onActivated fixes the start angle and duration, each doStep
 * sets the tweened angle, and isDone snaps to the target and notifies the receiver.
 */
package com.valnomex.wordsearch5;

/**
 * Turns the node from its angle at activation to the target angle at the given speed, eased by
 * the tween.
 */
class c_RotateToAction extends c_Action{
	float m__angle=.0f;
	float m__degreesPerSecond=.0f;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	int m__elapsedTime=0;
	int m__timeMs=0;
	float m__startAngle=.0f;
	public final c_RotateToAction m_RotateToAction_new(float t_angle,float t_degreesPerSecond,c_IActionCallback t_receiver,int t_tween){
		super.m_Action_new();
		m__angle=t_angle;
		m__degreesPerSecond=t_degreesPerSecond;
		m__callbackReceiver=t_receiver;
		m__tween=t_tween;
		return this;
	}
	@Override public final void p_onActivated(c_Node2d t_node){
		m__elapsedTime=0;
		m__startAngle=t_node.m_angle;
		// 30 to 120 degrees at 90 per second gives 1000 ms; a speed of zero or less gives 0, so
		// the first isDone finishes.
		m__timeMs=m__degreesPerSecond>0.0f ? (int)(Math.abs(m__angle-m__startAngle)*1000.0f/m__degreesPerSecond) : 0;
	}
	@Override public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime+=t_dt;
		t_node.p_setAngle(bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startAngle,m__angle-m__startAngle,m__timeMs));
	}
	@Override public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		// Ends exactly on the target whatever the last tweened value was.
		t_node.p_setAngle(m__angle);
		p_finish(t_node,m__callbackReceiver);
		return true;
	}
}
