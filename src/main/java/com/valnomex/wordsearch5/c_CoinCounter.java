package com.valnomex.wordsearch5;

//' shows a coin sprite to the left of the count, while an int counter is on the right
class c_CoinCounter extends c_Node2d{
	
	c_Sprite m_coin=null;
	c_Label m_counter=null;
	//' use the value property to set / return the counter int value
	int m__value=0;
	public final void p_value( int t_count ){
		// The label is updated before resizing so the new text width is included.
		this.m_counter.p_setText(String.valueOf(t_count),"");
		this.m__value=t_count;
		// Width is the coin plus a 2% gap plus the label, matching the label's x position; height
		// is unchanged.
		this.p_setSize(this.m_coin.p_width()*1.02f+this.m_counter.p_width(),this.p_height(),false,false);
	}
	public final int p_value2(){
		return this.m__value;
	}
	public final c_CoinCounter m_CoinCounter_new( float t_height ){
		super.m_Node2d_new();
		this.p_setSize(1.0f,t_height,true,true);
		this.m_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/coin.png","",1,c_Image.m_DefaultFlags));
		// Coin and label are both scaled to 80% of the counter height and centred vertically.
		this.m_coin.p_resizeBy2(t_height*0.8f/this.m_coin.p_height(),true,true);
		this.m_coin.p_setAnchorPoint(0.0f,0.5f);
		this.m_coin.p_setPosition(0.0f,t_height*0.5f);
		this.p_addChild(this.m_coin);
		this.m_counter=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_counter.p_resizeBy2(t_height*0.8f/this.m_counter.p_height(),true,true);
		this.m_counter.p_setAnchorPoint(0.0f,0.5f);
		// Label sits slightly below centre (54%) for visual alignment with the coin.
		this.m_counter.p_setPosition(this.m_coin.p_width()*1.02f,0.54f*t_height);
		this.p_addChild(this.m_counter);
		// Sets the initial text and width; before this the node is 1 pixel wide.
		this.p_value(0);
		return this;
	}
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
}
