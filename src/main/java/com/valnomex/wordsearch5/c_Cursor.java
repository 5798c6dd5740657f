package com.valnomex.wordsearch5;

class c_Cursor extends c_Node2d implements c_IActionCallback{
	c_Sprite[] m_caps=new c_Sprite[2];
	c_Sprite m_body=null;
	//' to store the duration parameter sent to animate
	float m_animDurationSec=0.0f;
	public final c_Cursor m_Cursor_new(){
		super.m_Node2d_new();
		for(int t_i=0;t_i<bb_std_lang.length(this.m_caps);t_i=t_i+1){
			this.m_caps[t_i]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/cap.png","",1,c_Image.m_DefaultFlags));
			this.m_caps[t_i].p_setAnchorPoint(0.0f,0.5f);
			this.p_addChild(this.m_caps[t_i]);
		}
		// The second cap is mirrored so the two caps close opposite ends of the body.
		this.m_caps[1].m_mirrorY=true;
		this.m_body=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		this.m_body.p_setAnchorPoint(0.0f,0.5f);
		this.p_addChild(this.m_body);
		return this;
	}
	//' sets all subsprites' colors to the same color
	public final void p_setColor2( int[] t_color ){
		this.m_body.p_setColor2(t_color);
		c_Sprite[] t_=this.m_caps;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_Sprite t_cap=t_[t_2];
			t_2=t_2+1;
			t_cap.p_setColor2(t_color);
		}
	}
	//' overrides the inherited Node2d method in order to
	//' adjust cap sprite sizes and positions accordingly
	@Override
	public final void p_setSize( float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren ){
		// Children are not scaled by the base class; each is sized explicitly below.
		super.p_setSize(t_width,t_height,false,false);
		float t_capWidth=0.0f;
		c_Sprite[] t_=this.m_caps;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_Sprite t_cap=t_[t_2];
			t_2=t_2+1;
			// Caps are scaled to the full height keeping their aspect, so their width follows from
			// height.
			t_cap.p_resizeBy2(t_height/t_cap.p_height(),true,true);
			t_capWidth=t_capWidth+t_cap.p_width();
		}
		// The body fills whatever width the caps leave; if the caps are wider than t_width this
		// becomes negative.
		this.m_body.p_setSize(t_width-t_capWidth,t_height,true,true);
		this.m_caps[0].p_setPosition(0.0f,t_height*0.5f);
		// Laid out left to right: cap, body, cap, each vertically centred.
		this.m_body.p_setPosition(this.m_caps[0].p_right(),t_height*0.5f);
		this.m_caps[1].p_setPosition(this.m_body.p_right(),t_height*0.5f);
	}
	//' performs the pulse; called by animate directly or once its delay timer completes
	public final void p_doAnimate(){
		// Grow 10% and double alpha instantly, then animate back; 0.90909094 is 1/1.1, restoring
		// the original scale.
		super.p_resizeBy2(1.1f,true,true);
		float t_origAlpha=this.p_alpha();
		super.p_setAlpha(2.0f*t_origAlpha,true);
		super.p_addAction(new c_ScaleAction().m_ScaleAction_new(0.90909094f,(int)(this.m_animDurationSec*1000.0f),null,0));
		super.p_addAction(new c_FadeAction().m_FadeAction_new(t_origAlpha,this.m_animDurationSec,null));
	}
	//' call to pulse the cursor
	public final void p_animate( float t_durationSec,float t_delaySec ){
		this.m_animDurationSec=t_durationSec;
		if(t_delaySec>0.0f){
			// With a delay, the pulse runs from p_onActionComplete when the timer ends.
			this.p_addAction(new c_TimerAction().m_TimerAction_new((int)(1000.0f*t_delaySec),0,this,false));
		}else{
			this.p_doAnimate();
		}
	}
	//' called when the delay timer completes
	@Override
	public final void p_onActionComplete( c_Action t_action,c_Node2d t_node2d ){
		this.p_doAnimate();
	}
}
