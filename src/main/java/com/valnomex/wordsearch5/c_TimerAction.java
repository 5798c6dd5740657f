/*
 * Counts elapsed milliseconds across frame steps and, once the configured delay is reached,
 * notifies the callback receiver, queues any chained next action on its node, then either finishes
 * or starts counting again. p_doStep adds each frame's delta, p_isDone checks the total, and
 * activation resets the count so a reused timer starts from zero.
 */
package com.valnomex.wordsearch5;

class c_TimerAction extends c_Action{
	int m__delay=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__timerId=0;
	boolean m__isRepeated=false;
	int m__elapsedTime=0;
	public final void p_init4(int t_delayMs,int t_timerId,c_IActionCallback t_receiver,boolean t_repeated){
		m__delay=t_delayMs;
		m__callbackReceiver=t_receiver;
		m__timerId=t_timerId;
		m__isRepeated=t_repeated;
	}
	public final c_TimerAction m_TimerAction_new(int t_delayMs,int t_timerId,c_IActionCallback t_receiver,boolean t_repeated){
		super.m_Action_new();
		p_init4(t_delayMs,t_timerId,t_receiver,t_repeated);
		return this;
	}
	public final c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	@Override public final void p_onActivated(c_Node2d t_node2d){
		m__elapsedTime=0;
	}
	public final void p_reset(){
		m__elapsedTime=0;
	}
	@Override public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__elapsedTime>=m__delay){
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			// A repeating timer resets and returns false, so it fires every delay period until
			// something removes it, as the title scene does once its ad area loads.
			if(!m__isRepeated){
				return true;
			}
			p_reset();
		}
		return false;
	}
	@Override public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime+=t_dt;
	}
}
