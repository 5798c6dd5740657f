/*
 * Animates a hand sprite that shows tutorial gestures: a tap, where the hand slides in from the
 * lower right while shrinking onto the target, and a drag along a list of points. Each gesture
 * first clears running actions and restores the hand's height. Steps are linked with setNextAction
 * so each action starts the next one. A drag ends with a 500 ms timer whose callback is this hand;
 * p_onActionComplete then either replays the drag from the stored points and flags or asks the
 * tutorial layer to hide the hand.
 */
package com.valnomex.wordsearch5;

class c_Hand extends c_Sprite implements c_IActionCallback{
	c_TutorialLayer m_tutorialLayer=null;
	public final c_Hand m_Hand_new(float t_handHeight,float t_handAngle,c_TutorialLayer t_tutorialLayer){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("images/hand.png","",1,c_Image.m_DefaultFlags));
		this.m_tutorialLayer=t_tutorialLayer;
		this.p_setAnchorPoint(0.310734463276154f,0.109375f);
		this.p_setAngle(t_handAngle);
		this.m_handHeight=t_handHeight;
		this.m_handAngle=t_handAngle;
		return this;
	}
	public final c_Hand m_Hand_new2(){
		super.m_Sprite_new3();
		return this;
	}
	float m_handHeight=.0f;
	float m_handAngle=.0f;
	/**
	 * Scales by target height over current height, so any scaling left by earlier actions is
	 * undone; e.g. m_handHeight 100 and current height 150 gives a factor of about 0.667.
	 */
	public final void p_restoreSize(){
		this.p_resizeBy2(m_handHeight/this.p_height(),true,true);
	}
	public final c_MoveToWithTweenAction p_doTapAt(float t_tapX,float t_tapY,boolean t_repeatedly){
		c_ScaleAction t_shrink;
		c_MoveToWithTweenAction t_moveTo;
		this.p_removeAllActions();
		this.p_restoreSize();
		this.p_visible2(true);
		// The start point is one hand width to the right of the tap point and three quarters of a
		// hand height below it.
		float t_startX=t_tapX+this.p_width();
		float t_startY=t_tapY+this.p_height()*0.75f;
		this.p_setPosition(t_startX,t_startY);
		// The hand grows to 1.5 times its height, and the 0.6666667 shrink brings it back to its
		// normal height as it arrives; e.g. 100 becomes 150, then about 100.
		this.p_resizeBy2(m_handHeight*1.5f/this.p_height(),true,true);
		t_moveTo=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_tapX,t_tapY,1000,null,14);
		t_shrink=new c_ScaleAction().m_ScaleAction_new(0.6666667f,1000,null,14);
		this.p_addAction(t_moveTo);
		this.p_addAction(t_shrink);
		// Each action's next action is its counterpart, so the movement and the scale each go back
		// and forth between start and target for as long as the actions run.
		if(t_repeatedly){
			c_ScaleAction t_expand;
			c_MoveToWithTweenAction t_moveBack;
			t_moveBack=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_startX,t_startY,1000,null,14);
			t_expand=new c_ScaleAction().m_ScaleAction_new(1.5f,1000,null,14);
			t_moveTo.p_setNextAction(t_moveBack,this);
			t_moveBack.p_setNextAction(t_moveTo,this);
			t_shrink.p_setNextAction(t_expand,this);
			t_expand.p_setNextAction(t_shrink,this);
			// an endless loop has no last action to chain onto
			t_moveTo=null;
		}
		// Returns the inward move so that a caller can chain more steps after the tap.
		return t_moveTo;
	}
	public final void p_doDrag(c_ArrayList13 t_points,boolean t_withTap,boolean t_repeatedly){
		c_MoveToWithTweenAction t_lastMove;
		this.p_removeAllActions();
		this.p_restoreSize();
		this.p_visible2(true);
		// Stored so that p_onActionComplete can replay the same drag.
		m_isDragRepeating=t_repeatedly;
		m_dragWithTap=t_withTap;
		m_points=t_points;
		t_lastMove=null;
		// With a tap, the tap's inward move to point 0 becomes the first link, and the first
		// segment is chained after it rather than added directly.
		if(t_withTap){
			t_lastMove=this.p_doTapAt(t_points.p_Get2(0).m_x,t_points.p_Get2(0).m_y,false);
		}
		int t_i=1;
		while(t_i<t_points.p_Size()){
			c_Point t_p0;
			c_Point t_p1;
			int t_dragTimeMs;
			c_MoveToWithTweenAction t_move;
			t_p0=t_points.p_Get2(t_i-1);
			t_p1=t_points.p_Get2(t_i);
			// Duration is distance divided by 0.00025 device heights per ms; e.g. a device height
			// of 1000 and a distance of 250 give 1000 ms, truncated to an int.
			t_dragTimeMs=(int)(bb_utilities.g_distanceBetween(t_p0.m_x,t_p0.m_y,t_p1.m_x,t_p1.m_y)/(bb_app.g_DeviceHeight()*0.000250f));
			t_move=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_p1.m_x,t_p1.m_y,t_dragTimeMs,null,0);
			// Without a tap, the hand jumps to the first point and only the first segment is added
			// directly; later segments run through the chain.
			if(t_i==1 && t_lastMove==null){
				this.p_setPosition(t_p0.m_x,t_p0.m_y);
				this.p_addAction(t_move);
			}
			if(t_lastMove!=null){
				t_lastMove.p_setNextAction(t_move,this);
			}
			t_lastMove=t_move;
			t_i=t_i+1;
		}
		// t_lastMove is non-null here only when withTap is set or the list holds at least two
		// points.
		t_lastMove.p_setNextAction(new c_TimerAction().m_TimerAction_new(500,1,this,false),this);
	}
	c_ArrayList13 m_points=null;
	boolean m_isDragRepeating=false;
	boolean m_dragWithTap=false;
	/**
	 * When repeating, the drag restarts from scratch, including the tap if one was requested.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(m_isDragRepeating){
			p_doDrag(m_points,m_dragWithTap,true);
		}else{
			m_tutorialLayer.p_hideHand();
		}
	}
}
