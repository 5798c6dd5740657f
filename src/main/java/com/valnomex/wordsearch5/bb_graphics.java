/*
 * All drawing goes through one shared context. Colour and alpha are stored there and sent to the
 * render device at once. Matrix changes only update the context and mark it dirty, and each draw
 * call runs p_Validate before handing its shape to the device. Transform composes a new matrix
 * onto the current one, and Translate, Scale, Rotate and DrawImage2 are built on it. PushMatrix
 * and PopMatrix save and restore six floats per level and must be paired; BeginRender resets the
 * stack each frame.
 */
package com.valnomex.wordsearch5;

/**
 * Monkey's mojo graphics: the drawing state lives in g_context (the 2D matrix ix,iy,jx,jy,tx,ty,
 * its stack, colour and alpha); draw calls send that state and the shape to g_renderDevice.
 */
class bb_graphics{
	static c_GraphicsContext g_context;
	static BBRenderDevice g_renderDevice;
	// Null if the asset does not exist; the size is the picture's, split across the frames.
	static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		java.io.InputStream t_in=BBGame.Game().OpenInputStream(t_path);
		if(t_in==null){
			return null;
		}
		android.graphics.BitmapFactory.Options t_opts=new android.graphics.BitmapFactory.Options();
		// Reads only the picture's size, without decoding its pixels.
		t_opts.inJustDecodeBounds=true;
		try{
			android.graphics.BitmapFactory.decodeStream(t_in,null,t_opts);
			t_in.close();
		}catch(Exception t_e){
		}
		// A size the decoder could not read falls back to 16 by 16.
		int t_w=t_opts.outWidth>0 ? t_opts.outWidth : 16;
		int t_h=t_opts.outHeight>0 ? t_opts.outHeight : 16;
		// Frames lie side by side: a picture 128 pixels wide with 4 frames gives 32 per frame. A
		// count of 0 or fewer frames is treated as 1.
		return new c_Image().m_Image_new(t_path,t_w/Math.max(t_frames,1),t_h);
	}
	// Starts a frame with the identity matrix, white and opaque.
	static int g_BeginRender(){
		// Empties the stack, so an unpaired push from an earlier frame does not carry over.
		g_context.m_matrixSp=0;
		g_SetMatrix(1,0,0,1,0,0);
		g_SetColor(255,255,255);
		g_SetAlpha(1);
		return 0;
	}
	static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		g_renderDevice.SetColor(t_r,t_g,t_b);
		return 0;
	}
	static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
		return 0;
	}
	static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		t_c.m_ix=t_ix;
		t_c.m_iy=t_iy;
		t_c.m_jx=t_jx;
		t_c.m_jy=t_jy;
		t_c.m_tx=t_tx;
		t_c.m_ty=t_ty;
		// This flag is 1 unless the matrix is the identity.
		t_c.m_tformed=t_ix!=1 || t_iy!=0 || t_jx!=0 || t_jy!=1 || t_tx!=0 || t_ty!=0 ? 1 : 0;
		t_c.m_matDirty=1;
		return 0;
	}
	// Applies (ix,iy,jx,jy,tx,ty) before the current matrix.
	static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// With a current translation of (10,0), Scale(2,2) gives ix=2, jy=2 and tx=10, so the
		// point (1,0) lands at x=12.
		return g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
	}
	static int g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		int t_sp=t_c.m_matrixSp;
		// When the stack is full, it doubles in length.
		if(t_sp==t_c.m_matrixStack.length){
			t_c.m_matrixStack=java.util.Arrays.copyOf(t_c.m_matrixStack,t_sp*2);
		}
		float[] t_s=t_c.m_matrixStack;
		t_s[t_sp]=t_c.m_ix;
		t_s[t_sp+1]=t_c.m_iy;
		t_s[t_sp+2]=t_c.m_jx;
		t_s[t_sp+3]=t_c.m_jy;
		t_s[t_sp+4]=t_c.m_tx;
		t_s[t_sp+5]=t_c.m_ty;
		t_c.m_matrixSp=t_sp+6;
		return 0;
	}
	static int g_PopMatrix(){
		int t_sp=g_context.m_matrixSp-6;
		// Throws before reading, so an unpaired pop never reads below the stack.
		if(t_sp<0){
			bb_std_lang.error("Matrix stack underflow");
		}
		float[] t_s=g_context.m_matrixStack;
		g_SetMatrix(t_s[t_sp],t_s[t_sp+1],t_s[t_sp+2],t_s[t_sp+3],t_s[t_sp+4],t_s[t_sp+5]);
		g_context.m_matrixSp=t_sp;
		return 0;
	}
	static int g_Translate(float t_x,float t_y){
		return g_Transform(1,0,0,1,t_x,t_y);
	}
	static int g_Scale(float t_x,float t_y){
		return g_Transform(t_x,0,0,t_y,0,0);
	}
	// Degrees, as Monkey's Rotate: a positive angle turns anticlockwise on the screen (y down).
	static int g_Rotate(float t_angle){
		float t_cos=(float)Math.cos(Math.toRadians(t_angle));
		float t_sin=(float)Math.sin(Math.toRadians(t_angle));
		// At 90 degrees cos is 0 and sin is 1, so ix=0 and iy=-1: the x axis points up the screen.
		return g_Transform(t_cos,-t_sin,t_sin,t_cos,0,0);
	}
	static int g_Cls(float t_r,float t_g,float t_b){
		g_renderDevice.Cls(t_r,t_g,t_b);
		return 0;
	}
	static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		g_context.p_Validate();
		g_renderDevice.DrawSurface(t_image,t_x,t_y,t_frame);
		return 0;
	}
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// The image is scaled first, then rotated, then moved to (x,y). The push and pop leave the
		// caller's matrix as it was.
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_DrawImage(t_image,0,0,t_frame);
		g_PopMatrix();
		return 0;
	}
	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_context.p_Validate();
		g_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
		return 0;
	}
	static int g_DrawOval(float t_x,float t_y,float t_w,float t_h){
		g_context.p_Validate();
		g_renderDevice.DrawOval(t_x,t_y,t_w,t_h);
		return 0;
	}
	static int g_DrawCircle(float t_x,float t_y,float t_r){
		// The circle is the oval that fills its bounding square.
		return g_DrawOval(t_x-t_r,t_y-t_r,t_r*2,t_r*2);
	}
}
