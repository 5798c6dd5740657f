/*
 * Caches loaded images by their load arguments, so repeated calls with the same arguments return
 * one shared c_Image.
 */
package com.valnomex.wordsearch5;

/**
 * Loads each image once and hands out the same object afterwards.
 */
class c_ImagePool{
	java.util.HashMap<String,c_Image> m_images=new java.util.HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getCached(String t_path,String t_tag,int t_frames,int t_flags){
		// The key joins all four arguments, so the same path loaded with other flags is cached as
		// a separate image.
		String t_key=t_path+"|"+t_tag+"|"+String.valueOf(t_frames)+"|"+String.valueOf(t_flags);
		c_Image t_image=m_images.get(t_key);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage(t_path,t_frames,t_flags);
			// A failed load is not cached, so the next call tries to load again.
			if(t_image!=null){
				m_images.put(t_key,t_image);
			}
		}
		return t_image;
	}
}
