/*
 * Draws one square marker whose size and colour are set when it is built; p_show only flips
 * m_filled, and each p_draw then chooses a circle or the ring image.
 */
package com.valnomex.wordsearch5;

/**
 * Round progress dot in its colour: a filled circle when shown, otherwise a ring.
 */
class c_Dot extends c_Node2d{
	boolean m_filled=false;
	c_Image m_ring=null;
	public final c_Dot m_Dot_new(float t_size,int[] t_colour){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,false,false);
		p_setColor2(t_colour);
		m_ring=bb_director.g_imagePool.p_getCached("nuts_circle_white_stroke_256.png","",1,c_Image.m_DefaultFlags);
		return this;
	}
	public final void p_show(boolean t_filled){
		m_filled=t_filled;
	}
	@Override public void p_draw(){
		if(m_filled){
			bb_graphics.g_DrawCircle(p_width()*0.5f,p_height()*0.5f,p_width()*0.5f);
		}else if(m_ring!=null){
			// The ring is scaled to the node, so a 64-wide node with a 256-wide image draws at
			// 64/256 = 0.25.
			bb_graphics.g_DrawImage2(m_ring,0.0f,0.0f,0.0f,p_width()/m_ring.p_Width(),p_height()/m_ring.p_Height(),0);
		}
	}
}
