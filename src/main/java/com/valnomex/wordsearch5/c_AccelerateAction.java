package com.valnomex.wordsearch5;

/**
 * Changes the node's speed (pixels per second) by the acceleration (pixels per second squared)
 * within the speed bounds, and moves the node by it within the position bounds. A deceleration
 * stops the speed at zero; the action is done once the speed is zero on both axes.
 */
class c_AccelerateAction extends c_Action{
	float m__ax=.0f;
	float m__ay=.0f;
	c_IActionCallback m__callbackReceiver=null;
	/**
	 * Speed and position bounds start unbounded until the setters narrow them.
	 */
	float m__minSpeedX=-Float.MAX_VALUE;
	float m__minSpeedY=-Float.MAX_VALUE;
	float m__maxSpeedX=Float.MAX_VALUE;
	float m__maxSpeedY=Float.MAX_VALUE;
	float m__minX=-Float.MAX_VALUE;
	float m__minY=-Float.MAX_VALUE;
	float m__maxX=Float.MAX_VALUE;
	float m__maxY=Float.MAX_VALUE;
	public final c_AccelerateAction m_AccelerateAction_new(float t_ax,float t_ay,c_IActionCallback t_receiver){
		super.m_Action_new();
		p_init5(t_ax,t_ay);
		m__callbackReceiver=t_receiver;
		return this;
	}
	public final void p_init5(float t_ax,float t_ay){
		m__ax=t_ax;
		m__ay=t_ay;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minSpeedX=t_minX;
		m__minSpeedY=t_minY;
		m__maxSpeedX=t_maxX;
		m__maxSpeedY=t_maxY;
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minX=t_minX;
		m__minY=t_minY;
		m__maxX=t_maxX;
		m__maxY=t_maxY;
	}
	/**
	 * Example: speed 5 with change -8 gives -3, which crosses zero, so 0 is returned before
	 * clamping.
	 */
	public final float p_accelerate(float t_speed,float t_change,float t_min,float t_max){
		float t_new=t_speed+t_change;
		// Crossing zero (or an invalid speed) ends at zero.
		if(!(t_new*t_speed>=0.0f)){
			t_new=0.0f;
		}
		// The clamp runs after the zero check, so bounds that exclude zero still hold the speed
		// away from it.
		return bb_math.g_Clamp2(t_new,t_min,t_max);
	}
	@Override public final void p_doStep(c_Node2d t_node,int t_dt){
		// dt is in milliseconds.
		float t_sec=(float)t_dt/1000.0f;
		c_Point t_v=t_node.m_speed;
		t_v.m_x=p_accelerate(t_v.m_x,m__ax*t_sec,m__minSpeedX,m__maxSpeedX);
		t_v.m_y=p_accelerate(t_v.m_y,m__ay*t_sec,m__minSpeedY,m__maxSpeedY);
		// The position moves by the speed already updated this step.
		t_node.p_setPosition(bb_math.g_Clamp2(t_node.p_x()+t_v.m_x*t_sec,m__minX,m__maxX),bb_math.g_Clamp2(t_node.p_y()+t_v.m_y*t_sec,m__minY,m__maxY));
	}
	@Override public final boolean p_isDone(c_Node2d t_node,int t_dt){
		// Done only when both speed components are exactly zero.
		if(t_node.m_speed.m_x!=0.0f || t_node.m_speed.m_y!=0.0f){
			return false;
		}
		p_finish(t_node,m__callbackReceiver);
		return true;
	}
}
