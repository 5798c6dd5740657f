/*
 * One square cell of the grid. It stores its row, column and letter, and shows the letter in a
 * centred grey label. The label is scaled so its height is 85% of the cell. p_setLetter keeps
 * m_letter, which selection reads to build words, matching the label text.
 */
package com.valnomex.wordsearch5;

class c_GridCell extends c_Node2d{
	int m_row;
	int m_col;
	c_Label m_label;
	String m_letter;
	public c_GridCell(){
		m_row=0;
		m_col=0;
		m_label=null;
		m_letter="";
	}
	public final c_GridCell m_GridCell_new(float t_size,int t_row,int t_col){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		m_row=t_row;
		m_col=t_col;
		m_label=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales by the ratio of the wanted height to the label's current height, so the label
		// ends up at 85% of the cell.
		m_label.p_resizeBy2(p_height()*0.85f/m_label.p_height(),true,true);
		m_label.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		m_label.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_label);
		return this;
	}
	public final c_GridCell m_GridCell_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setLetter(String t_letter){
		m_letter=t_letter;
		m_label.p_setText(t_letter,"");
	}
}
