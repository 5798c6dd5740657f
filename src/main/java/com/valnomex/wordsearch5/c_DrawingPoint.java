/*
 * A drawing position whose x and y both start at 0.
 */
package com.valnomex.wordsearch5;

class c_DrawingPoint{
	float m_x=0.0f;
	float m_y=0.0f;
	public final c_DrawingPoint m_DrawingPoint_new2(){
		return this;
	}
}
