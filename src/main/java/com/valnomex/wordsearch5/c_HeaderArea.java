/*
 * Builds the header bar of a puzzle scene and refreshes it. The bar holds a quarter-opaque
 * background, a level line, a solved-count line, a square exit button with a left arrow, and a
 * coin counter. The constructor sizes and places every part relative to the given width and
 * height. p_init7 fills the texts for a level, and p_updateSolvedCount and p_updateCoinCount
 * refresh them later. p_receiveInput plays a sound and asks the puzzle scene to exit when the exit
 * button is tapped.
 */
package com.valnomex.wordsearch5;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	c_IPuzzleScene m_puzzleScene=null;
	c_Label m_levelLabel=null;
	c_Label m_wordLabel=null;
	c_Node2d m_exitButton=null;
	c_CoinCounter m_coinCounter=null;
	public final c_HeaderArea m_HeaderArea_new(float t_width,float t_height,c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		this.p_setSize(t_width,t_height,true,true);
		this.m_puzzleScene=t_puzzleScene;
		//background
		{
			c_Sprite t_bg=null;
			t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
			t_bg.p_setSize(t_width,t_height,true,true);
			t_bg.p_setAnchorPoint(0.0f,0.0f);
			t_bg.p_setAlpha(0.250f,true);
			this.p_addChild(t_bg);
		}
		//Level Label (top line)
		this.m_levelLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The level label is scaled to half the header height, times the font height multiplier.
		this.m_levelLabel.p_resizeBy2(((t_height*0.5f)*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER)/this.m_levelLabel.p_height(),true,true);
		this.m_levelLabel.p_setAnchorPoint(0.5f,0.0f);
		this.m_levelLabel.p_setPosition(t_width*0.5f,t_height*0.030f);
		this.m_levelLabel.p_setColor2(c_ImageManager.m_COLOR_M_YELLOW);
		this.p_addChild(this.m_levelLabel);
		//Word Label (bottom line)
		this.m_wordLabel=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_wordLabel.p_resizeBy2((t_height*0.450f)/this.m_wordLabel.p_height(),true,true);
		this.m_wordLabel.p_setAnchorPoint(0.5f,0.0f);
		// The word line starts 20% of the level label's height above that label's bottom edge, so
		// the two lines sit close together.
		this.m_wordLabel.p_setPosition(t_width*0.5f,this.m_levelLabel.p_bottom()-this.m_levelLabel.p_height()*0.200f);
		this.p_addChild(this.m_wordLabel);
		//Exit Button
		this.m_exitButton=new c_Node2d().m_Node2d_new();
		// The exit button is an invisible square as tall as the header, anchored at the header's
		// top-left corner.
		this.m_exitButton.p_setSize(t_height,t_height,true,true);
		this.m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		this.p_addChild(this.m_exitButton);
		{
			c_Sprite t_arrow=null;
			t_arrow=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png","",1,c_Image.m_DefaultFlags));
			t_arrow.p_resizeBy2((this.m_exitButton.p_height()*0.5f)/t_arrow.p_height(),true,true);
			t_arrow.p_setPosition(this.m_exitButton.p_width()*0.5f,this.m_exitButton.p_height()*0.5f);
			this.m_exitButton.p_addChild(t_arrow);
		}
		//Coin Counter
		this.m_coinCounter=new c_CoinCounter().m_CoinCounter_new(t_height*0.700f);
		this.m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		// The counter's right edge sits at 98% of the width, vertically centred at 45% of the
		// height.
		this.m_coinCounter.p_setPosition(t_width*0.980f,t_height*0.450f);
		this.m_coinCounter.p_value(c_Data.m_getCoinCount());
		this.p_addChild(this.m_coinCounter);
		return this;
	}
	public final c_HeaderArea m_HeaderArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	int m_puzzleCount=0;
	public final void p_init7(int t_level,int t_solvedCount){
		// The level is shown 1-based, so t_level 0 displays as 1.
		this.m_levelLabel.p_setText(c_UIText.m_level[bb_director.g_uiLanguageId].toUpperCase()+" "+String.valueOf(t_level+1),"");
		// The puzzle count is 7 for every level. p_updateSolvedCount reads it, so before p_init7
		// runs the total shows 0; otherwise the text reads like "3 of 7".
		this.m_puzzleCount=7;
		this.m_wordLabel.p_setText(c_UIText.m_solved[bb_director.g_uiLanguageId]+" "+String.valueOf(t_solvedCount)+" "+c_UIText.m_of[bb_director.g_uiLanguageId]+" "+String.valueOf(this.m_puzzleCount),"");
		this.m_coinCounter.p_value(c_Data.m_getCoinCount());
	}
	public final boolean p_receiveInput(){
		// Requires a new touch hit on touch 0 that falls inside the exit button's bounds.
		if(bb_input.g_TouchHit(0)!=0 && this.m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			this.m_puzzleScene.p_exitScene2(true);
		}
		// Returns false in every case, including after an exit tap.
		return false;
	}
	public final void p_updateCoinCount(int t_coinCount){
		this.m_coinCounter.p_value(t_coinCount);
	}
	public final void p_updateSolvedCount(int t_solvedCount){
		this.m_wordLabel.p_setText(c_UIText.m_solved[bb_director.g_uiLanguageId]+" "+String.valueOf(t_solvedCount)+" "+c_UIText.m_of[bb_director.g_uiLanguageId]+" "+String.valueOf(this.m_puzzleCount),"");
	}
}
