package com.valnomex.wordsearch5;

/**
 * Full-screen dark layer laid over a scene behind dialogs. show fades it in or out (at once when
 * not animated); faded out it is hidden.
 */
class c_Shade extends c_Node2d implements c_IActionCallback{
	static final float m_SHOWN_ALPHA=0.6f;
	boolean m_animated=true;
	boolean m_on=false;
	c_FadeAction m_fade=null;
	public final c_Shade m_Shade_new(boolean t_animated){
		super.m_Node2d_new();
		m_animated=t_animated;
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),false,false);
		p_setColor2(new int[]{0,0,0});
		p_setAlpha(0.0f,false);
		p_visible2(false);
		return this;
	}
	public final void p_show(boolean t_on){
		m_on=t_on;
		// Drops a running fade so two fades never fight over alpha.
		if(m_fade!=null){
			p_removeAction(m_fade);
			m_fade=null;
		}
		float t_alpha=t_on ? m_SHOWN_ALPHA : 0.0f;
		// Showing from hidden starts at alpha 0 so the fade runs from nothing.
		if(t_on && !p_visible()){
			p_setAlpha(0.0f,false);
			p_visible2(true);
		}
		// Hiding a shade that is already hidden takes the immediate branch, with no fade.
		if(m_animated && p_visible()){
			m_fade=new c_FadeAction().m_FadeAction_new(t_alpha,0.25f,this);
			p_addAction(m_fade);
		}else{
			p_setAlpha(t_alpha,false);
			p_visible2(t_on);
		}
	}
	@Override public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// Only the current fade, ended while off, hides the node; a replaced fade is ignored.
		if(t_action==m_fade && !m_on){
			p_visible2(false);
		}
	}
	@Override public void p_draw(){
		bb_graphics.g_DrawRect(0.0f,0.0f,p_width(),p_height());
	}
}
