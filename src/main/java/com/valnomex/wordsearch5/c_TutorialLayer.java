/*
 * Holds a hand pointer sized to 8% of the device height. It starts hidden, plays drag gestures
 * along given points, and clears its actions when hidden. m__isActive is true between p_doDrag and
 * p_hideHand.
 */
package com.valnomex.wordsearch5;

class c_TutorialLayer extends c_Node2d{
	c_Hand m_hand=null;
	boolean m__isActive=false;
	public final c_TutorialLayer m_TutorialLayer_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_hand=new c_Hand().m_Hand_new(bb_app.g_DeviceHeight()*0.08f,0.0f,this);
		p_addChild(m_hand);
		m_hand.p_visible2(false);
		return this;
	}
	public final c_TutorialLayer m_TutorialLayer_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_hideHand(){
		m_hand.p_removeAllActions();
		m_hand.p_visible2(false);
		m__isActive=false;
	}
	public final void p_doDrag(c_ArrayList13 t_points,boolean t_withTap,boolean t_repeatedly){
		m_hand.p_doDrag(t_points,t_withTap,t_repeatedly);
		m__isActive=true;
	}
}
