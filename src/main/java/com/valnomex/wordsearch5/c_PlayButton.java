/*
 * Builds a gamepad icon with a text label under it at a given height. The icon takes the top 80%
 * and the label the bottom 20%. The node's width is then widened to whichever of the two is wider.
 */
package com.valnomex.wordsearch5;

class c_PlayButton extends c_Node2d
{
	c_Sprite m_gamepad=null;
	c_Label m_lbl=null;
	public final void p_updateColors(){
		this.m_gamepad.p_setColor2(c_ImageManager.m_COLOR_M_ORANGE);
	}
	public final c_PlayButton m_PlayButton_new(String t_text,float t_h){
		super.m_Node2d_new();
		// Width 10 is only a placeholder for centering the children until the final width is set
		// below.
		this.p_setSize(10.0f,t_h,true,true);
		this.m_gamepad=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/gamepad.png",1,c_Image.m_DefaultFlags));
		this.m_gamepad.p_resizeBy2(this.p_height()*0.8f/this.m_gamepad.p_height(),true,true);
		this.m_gamepad.p_setAnchorPoint(0.5f,0.0f);
		this.m_gamepad.p_setPosition(this.p_width()*0.5f,0.0f);
		this.p_addChild(this.m_gamepad);
		this.m_lbl=(new c_Label()).m_Label_new(t_text,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_lbl.p_resizeBy2(this.p_height()*0.2f/this.m_lbl.p_height(),true,true);
		this.m_lbl.p_setAnchorPoint(0.5f,1.0f);
		this.m_lbl.p_setPosition(this.p_width()*0.5f,this.p_height());
		this.p_addChild(this.m_lbl);
		// Width becomes the wider of icon and label; the height stays the same.
		this.p_setSize(bb_math.g_Max2(this.m_gamepad.p_width(),this.m_lbl.p_width()),this.p_height(),false,true);
		this.p_updateColors();
		return this;
	}
	public final c_PlayButton m_PlayButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
