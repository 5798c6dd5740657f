/*
 * A grey ring sprite of the given square size that keeps the word data it was created for.
 */
package com.valnomex.wordsearch5;

class c_Hint extends c_Sprite{
	c_WordData m_wordData=null;
	public final c_Hint m_Hint_new(float t_size,c_WordData t_wordData){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_stroke_256.png","",1,c_Image.m_DefaultFlags));
		this.p_setColor2(c_UIGraphics.m_COLOR_GREY_192);
		this.p_setSize(t_size,t_size,true,true);
		this.m_wordData=t_wordData;
		return this;
	}
	/**
	 * Leaves m_wordData null and sets neither size nor colour.
	 */
	public final c_Hint m_Hint_new2(){
		super.m_Sprite_new3();
		return this;
	}
}
