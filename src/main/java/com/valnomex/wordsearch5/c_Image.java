package com.valnomex.wordsearch5;

/**
 * A loaded picture: its asset path and frame size. Drawn with its top-left at the given point.
 */
class c_Image{
	/**
	 * Shared default load flags, passed by callers such as c_Dot.
	 */
	static int m_DefaultFlags;
	String m_path;
	int m_width;
	int m_height;
	public final c_Image m_Image_new(String t_path,int t_width,int t_height){
		m_path=t_path;
		m_width=t_width;
		m_height=t_height;
		return this;
	}
	/**
	 * Callers divide by this to scale an image to a target size.
	 */
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
}
