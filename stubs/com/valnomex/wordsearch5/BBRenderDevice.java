package com.valnomex.wordsearch5;

/**
 * Stand-in for the Monkey engine's renderer (gxtkGraphics): keeps the state it is sent and counts
 * the draw calls, but draws nothing.
 */
class BBRenderDevice{
	float[] m_matrix={1,0,0,1,0,0};
	float[] m_color={255,255,255};
	float m_alpha=1;
	int m_drawCount;
	void SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		m_matrix=new float[]{t_ix,t_iy,t_jx,t_jy,t_tx,t_ty};
	}
	void SetColor(float t_r,float t_g,float t_b){
		m_color=new float[]{t_r,t_g,t_b};
	}
	void SetAlpha(float t_alpha){
		m_alpha=t_alpha;
	}
	void Cls(float t_r,float t_g,float t_b){
		m_drawCount+=1;
	}
	void DrawSurface(c_Image t_image,float t_x,float t_y,int t_frame){
		m_drawCount+=1;
	}
	void DrawRect(float t_x,float t_y,float t_w,float t_h){
		m_drawCount+=1;
	}
	void DrawOval(float t_x,float t_y,float t_w,float t_h){
		m_drawCount+=1;
	}
}
