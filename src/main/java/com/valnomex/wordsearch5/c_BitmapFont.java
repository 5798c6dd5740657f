package com.valnomex.wordsearch5;

/**
 * Bitmap font metrics read from a text file: "height N" (line height), "page FILE" (the page
 * image, next to the file), "default N" (advance of unlisted glyphs) and "CODEPOINT ADVANCE" lines.
 * Glyphs are drawn as their boxes over the page image.
 */
class c_BitmapFont{
	int m_height=16;
	/**
	 * Advances by char code below 0x500; higher codes use the default advance.
	 */
	int[] m_advances=new int[0x500];
	int m_defaultAdvance=8;
	c_Image m_page=null;
	c_DrawingPoint m_kerning=new c_DrawingPoint().m_DrawingPoint_new2();
	public static c_BitmapFont m_Load(String t_path,boolean t_dynamic){
		String t_txt=bb_app.g_LoadString(t_path);
		if(t_txt.length()==0){
			bb_std_lang.error("Font not found: "+t_path);
		}
		c_BitmapFont t_font=new c_BitmapFont();
		String[] t_lines=t_txt.split("\n");
		for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
			String[] t_f=t_lines[t_i].trim().split("\\s+");
			// Blank lines and lines with one field are skipped.
			if(t_f.length<2){
				continue;
			}
			if(t_f[0].equals("height")){
				t_font.m_height=Integer.parseInt(t_f[1]);
			}else if(t_f[0].equals("page")){
				// The page is read from the font file's folder; a path without '/' gives the name
				// alone.
				t_font.m_page=bb_graphics.g_LoadImage(t_path.substring(0,t_path.lastIndexOf('/')+1)+t_f[1],1,c_Image.m_DefaultFlags);
			}else if(t_f[0].equals("default")){
				t_font.m_defaultAdvance=Integer.parseInt(t_f[1]);
				// Refills every advance, so a default line must come before the glyph lines it
				// should not overwrite.
				java.util.Arrays.fill(t_font.m_advances,t_font.m_defaultAdvance);
			}else{
				// A non-numeric field throws NumberFormatException, and a code of 0x500 or more is
				// out of the table's bounds.
				t_font.m_advances[Integer.parseInt(t_f[0])]=Integer.parseInt(t_f[1]);
			}
		}
		return t_font;
	}
	public final void p_Kerning2(c_DrawingPoint t_kerning){
		m_kerning=t_kerning;
	}
	public final int p_GetFontHeight(){
		return m_height;
	}
	public final float p_GetAdvance(char t_c){
		// Kerning x is added to every glyph, so a 10-character text widens by 10 times the
		// kerning.
		return (t_c<m_advances.length ? m_advances[t_c] : m_defaultAdvance)+m_kerning.m_x;
	}
	public final float p_GetTxtWidth(String t_text){
		float t_w=0.0f;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			t_w+=p_GetAdvance(t_text.charAt(t_i));
		}
		return t_w;
	}
	public final void p_DrawText(String t_text,float t_x,float t_y){
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			float t_a=p_GetAdvance(t_text.charAt(t_i));
			// Spaces only advance; other glyphs stretch the page image to advance by font height.
			if(m_page!=null && t_text.charAt(t_i)!=' '){
				bb_graphics.g_DrawImage2(m_page,t_x,t_y,0.0f,t_a/m_page.p_Width(),(float)m_height/m_page.p_Height(),0);
			}
			t_x+=t_a;
		}
	}
}
