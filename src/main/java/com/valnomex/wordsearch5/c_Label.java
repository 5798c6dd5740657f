package com.valnomex.wordsearch5;

/**
 * Text node. Its size is the text's size in its font times the scale (the height also times the
 * font height multiplier); resizing the node rescales the text. Lines break at "\n" and, when a
 * wrap width is given, between words (between characters for zh and ja). Align 1 left, 2 centre,
 * 3 right sets where shorter lines sit.
 */
class c_Label extends c_Node2d{
	String m_text="";
	c_BitmapFont m_font=null;
	int m_align=1;
	float m_wrapWidth=0.0f;
	float m_heightMultiplier=1.0f;
	String[] m_lines=new String[0];
	float m_textWidth=0.0f;
	float m_textHeight=0.0f;
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_unused1,boolean t_unused2,float t_wrapWidth,float t_unused3,String t_langCode){
		super.m_Node2d_new();
		m_font=t_font;
		m_align=t_align;
		// Layout measures in unscaled font units, so the wrap width is converted to them. For
		// example, a width of 300 at scale 2 wraps at 150.
		m_wrapWidth=t_wrapWidth/t_scale;
		m_heightMultiplier=bb_textmanager.g_FONT_HEIGHT_MULTIPLIER;
		p_layout(t_text,t_langCode,t_scale);
		return this;
	}
	public final void p_setText(String t_text,String t_langCode){
		// Works out the current scale from the node's height, so the new text keeps the size the
		// node was given.
		p_layout(t_text,t_langCode,p_height()/(m_textHeight*m_heightMultiplier));
	}
	public final void p_layout(String t_text,String t_langCode,float t_scale){
		m_text=t_text;
		boolean t_byChar=t_langCode.startsWith("zh") || t_langCode.startsWith("ja");
		java.util.ArrayList<String> t_lines=new java.util.ArrayList<String>();
		// The -1 limit keeps trailing empty parts, so "a\n" gives two lines, the second empty.
		String[] t_paras=t_text.split("\n",-1);
		for(int t_p=0;t_p<t_paras.length;t_p=t_p+1){
			String t_line="";
			// Splitting on "" yields single characters. The -1 limit keeps empty words, so runs of
			// spaces survive.
			String[] t_words=t_byChar ? t_paras[t_p].split("") : t_paras[t_p].split(" ",-1);
			for(int t_w=0;t_w<t_words.length;t_w=t_w+1){
				String t_word=t_words[t_w];
				String t_try=(t_byChar || t_line.length()==0) ? t_line+t_word : t_line+" "+t_word;
				// A line that is still empty takes the word anyway, so a word wider than the wrap
				// width sits alone on an overlong line.
				if(m_wrapWidth>0.0f && t_line.length()>0 && m_font.p_GetTxtWidth(t_try)>m_wrapWidth){
					t_lines.add(t_line);
					t_line=t_word;
				}else{
					t_line=t_try;
				}
			}
			t_lines.add(t_line);
		}
		m_lines=t_lines.toArray(new String[0]);
		m_textWidth=0.0f;
		for(int t_i=0;t_i<m_lines.length;t_i=t_i+1){
			m_textWidth=Math.max(m_textWidth,m_font.p_GetTxtWidth(m_lines[t_i]));
		}
		// n lines of font height plus n-1 gaps of kerning y. For example, 3 lines of 20 with a gap
		// of 4 give 68.
		m_textHeight=m_lines.length*m_font.p_GetFontHeight()+(m_lines.length-1)*m_font.m_kerning.m_y;
		p_setSize(m_textWidth*t_scale,m_textHeight*t_scale*m_heightMultiplier,false,false);
	}
	@Override public void p_draw(){
		// Empty text has no width; returning here also avoids dividing by zero below.
		if(m_textWidth<=0.0f){
			return;
		}
		float t_scaleY=p_height()/(m_textHeight*m_heightMultiplier);
		bb_graphics.g_PushMatrix();
		// Centres the text in the extra height the multiplier adds. At 1.2, a tenth of the height
		// goes above.
		bb_graphics.g_Translate(0.0f,m_textHeight*t_scaleY*(m_heightMultiplier-1.0f)*0.5f);
		bb_graphics.g_Scale(p_width()/m_textWidth,t_scaleY);
		for(int t_i=0;t_i<m_lines.length;t_i=t_i+1){
			// Align is clamped to 1..3 and sets the share of spare width put to the left: 0, a
			// half, or all.
			float t_x=(m_textWidth-m_font.p_GetTxtWidth(m_lines[t_i]))*Math.max(0,Math.min(2,m_align-1))*0.5f;
			m_font.p_DrawText(m_lines[t_i],t_x,t_i*(m_font.p_GetFontHeight()+m_font.m_kerning.m_y));
		}
		bb_graphics.g_PopMatrix();
	}
}
