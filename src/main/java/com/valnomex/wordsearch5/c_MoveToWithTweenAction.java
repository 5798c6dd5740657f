/*
 * Moves a node from where it stands when the action is activated to a fixed destination over
 * m__timeMs milliseconds, using a tween function to shape the motion. p_doStep advances the
 * elapsed time and repositions the node. p_isDone snaps the node to the exact destination, passes
 * the next action on to its node, and notifies the receiver.
 */
package com.valnomex.wordsearch5;

class c_MoveToWithTweenAction extends c_Action{
	float m__destX;
	float m__destY;
	int m__timeMs;
	c_IActionCallback m__callbackReceiver;
	int m__tween;
	int m__elapsedTime;
	float m__startX;
	float m__startY;
	public c_MoveToWithTweenAction(){
		m__destX=.0f;
		m__destY=.0f;
		m__timeMs=0;
		m__callbackReceiver=null;
		m__tween=0;
		m__elapsedTime=0;
		m__startX=.0f;
		m__startY=.0f;
	}
	public final void p_init2(float t_destX,float t_destY,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		this.m__destX=t_destX;
		this.m__destY=t_destY;
		this.m__timeMs=t_timeMs;
		this.m__callbackReceiver=t_receiver;
		this.m__tween=t_tween;
		// Clearing m_isDead lets the same action object be re-initialised and reused.
		this.m_isDead=false;
	}
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_destX,float t_destY,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		super.m_Action_new();
		p_init2(t_destX,t_destY,t_timeMs,t_receiver,t_tween);
		return this;
	}
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_actor){
		m__elapsedTime=0;
		m__startX=t_actor.p_x();
		m__startY=t_actor.p_y();
	}
	public final boolean p_isDone(c_Node2d t_actor,int t_dt){
		// A duration of 0 or less finishes on the first check.
		if(m__elapsedTime>=m__timeMs){
			t_actor.p_setPosition(m__destX,m__destY);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_actor);
			}
			return true;
		}else{
			return false;
		}
	}
	public final void p_doStep(c_Node2d t_actor,int t_dt){
		m__elapsedTime+=t_dt;
		// The tween receives the elapsed time, the start, the change and the duration. For a start
		// x of 10 and a destination of 50, the change is 40.
		float t_x=bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startX,m__destX-m__startX,m__timeMs);
		float t_y=bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startY,m__destY-m__startY,m__timeMs);
		t_actor.p_setPosition(t_x,t_y);
	}
}
