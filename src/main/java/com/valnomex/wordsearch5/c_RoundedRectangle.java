package com.valnomex.wordsearch5;

/**
 * Filled rectangle with rounded corners in its colour; with squareBottom only the top corners are
 * rounded. The radius keeps its ratio to the height when the node is resized.
 */
class c_RoundedRectangle extends c_Node2d{
	float m_radiusRatio=0.0f;
	boolean m_squareBottom=false;
	public final c_RoundedRectangle m_RoundedRectangle_new(float t_width,float t_height,float t_radius,int[] t_colour,boolean t_squareBottom){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,false,false);
		// The radius is kept as a share of the height so it scales. The height must not be zero.
		m_radiusRatio=t_radius/t_height;
		m_squareBottom=t_squareBottom;
		p_setColor2(t_colour);
		return this;
	}
	@Override public void p_draw(){
		float t_w=p_width();
		float t_h=p_height();
		// The radius is capped at half the shorter side, so the corner circles never cross.
		float t_r=Math.min(m_radiusRatio*t_h,Math.min(t_w,t_h)*0.5f);
		bb_graphics.g_DrawCircle(t_r,t_r,t_r);
		bb_graphics.g_DrawCircle(t_w-t_r,t_r,t_r);
		// Top strip between the upper corners.
		bb_graphics.g_DrawRect(t_r,0.0f,t_w-2.0f*t_r,t_r);
		if(m_squareBottom){
			bb_graphics.g_DrawRect(0.0f,t_r,t_w,t_h-t_r);
		}else{
			bb_graphics.g_DrawCircle(t_r,t_h-t_r,t_r);
			bb_graphics.g_DrawCircle(t_w-t_r,t_h-t_r,t_r);
			// Full-width middle band, then a bottom strip between the lower corners.
			bb_graphics.g_DrawRect(0.0f,t_r,t_w,t_h-2.0f*t_r);
			bb_graphics.g_DrawRect(t_r,t_h-t_r,t_w-2.0f*t_r,t_r);
		}
	}
}
