package com.valnomex.wordsearch5;

/**
 * Rounded button: a rounded rectangle in its colour over a shadow a little lower (the given
 * shadow colour, or the colour darkened when none is given), with its text centred on it.
 */
class c_RoundedButton extends c_Node2d{
	String m_id="";
	c_RoundedRectangle m_bg=null;
	c_Label m_label=null;
	public final c_RoundedButton m_RoundedButton_new(float t_width,float t_height,String t_text,c_BitmapFont t_font,int[] t_textColour,int[] t_colour,int[] t_shadowColour,float t_radiusRatio){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,false,false);
		if(bb_std_lang.length(t_shadowColour)==0){
			// With no shadow colour, each channel is cut to 70%, so 200 becomes 140.
			t_shadowColour=new int[]{t_colour[0]*7/10,t_colour[1]*7/10,t_colour[2]*7/10};
		}
		c_RoundedRectangle t_shadow=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_height*t_radiusRatio,t_shadowColour,false);
		// The shadow sits 5% of the height lower, at z -1 behind the face.
		t_shadow.p_setPosition(t_width*0.5f,t_height*0.55f);
		p_addChild2(t_shadow,-1);
		m_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_height*t_radiusRatio,t_colour,false);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bg);
		// Built at scale 1 and centred, then fitted below.
		m_label=new c_Label().m_Label_new(t_text,t_font,1.0f,2,false,false,0.0f,0.0f,"");
		// The text fills 60% of the height or 90% of the width, whichever factor is smaller. The
		// max keeps empty text from dividing by zero.
		m_label.p_resizeBy2(Math.min(t_height*0.6f/m_label.p_height(),t_width*0.9f/Math.max(1.0f,m_label.p_width())),true,true);
		m_label.p_setPosition(t_width*0.5f,t_height*0.5f);
		m_label.p_setColor2(bb_std_lang.length(t_textColour)==0 ? c_UIGraphics.m_COLOR_WHITE : t_textColour);
		p_addChild(m_label);
		return this;
	}
}
