package com.valnomex.wordsearch5;

/**
 * Stand-in for the Monkey engine's renderer (gxtkGraphics): takes the state and draw calls it is
 * sent and draws nothing.
 */
class BBRenderDevice{
	void SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
	}
	void SetColor(float t_r,float t_g,float t_b){
	}
	void SetAlpha(float t_alpha){
	}
	void Cls(float t_r,float t_g,float t_b){
	}
	void DrawSurface(c_Image t_image,float t_x,float t_y,int t_frame){
	}
	void DrawRect(float t_x,float t_y,float t_w,float t_h){
	}
	void DrawOval(float t_x,float t_y,float t_w,float t_h){
	}
}
