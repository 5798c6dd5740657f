package com.valnomex.wordsearch5;

/**
 * Draws an image stretched to the node's size; mirrorY flips it left to right.
 */
class c_Sprite extends c_Node2d{
	/**
	 * Null, or an image with zero width or height, draws nothing; see p_draw.
	 */
	c_Image m_image=null;
	boolean m_mirrorY=false;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * With resize set the sprite takes the image's own size, scaling its children with it when
	 * scaleChildren is set.
	 */
	public final void p_setImage(c_Image t_image,boolean t_resize,boolean t_scaleChildren){
		m_image=t_image;
		if(t_resize && t_image!=null){
			p_setSize((float)t_image.p_Width(),(float)t_image.p_Height(),t_scaleChildren,t_scaleChildren);
		}
	}
	@Override public void p_draw(){
		if(m_image==null || m_image.p_Width()==0 || m_image.p_Height()==0){
			return;
		}
		// Scales to the node's size; for example, a 100×40 node with a 50×20 image gives sx=2 and
		// sy=2.
		float t_sx=p_width()/(float)m_image.p_Width();
		float t_sy=p_height()/(float)m_image.p_Height();
		// With a negative x scale the image draws leftwards, so the origin moves to the right edge
		// to keep it within 0..width.
		if(m_mirrorY){
			bb_graphics.g_DrawImage2(m_image,p_width(),0.0f,0.0f,-t_sx,t_sy,0);
		}else{
			bb_graphics.g_DrawImage2(m_image,0.0f,0.0f,0.0f,t_sx,t_sy,0);
		}
	}
}
