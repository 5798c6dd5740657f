/*
 * Builds one level row: a translucent dark strip holding a square icon tinted with the given
 * colour, or faded when locked. The strip also holds one of 12 cycling images, a progress bar, a
 * "level N" label and an arrow or lock. Lock state comes from c_Data level status 0 and completion
 * from a done count of 7 or more, both read once at construction. m_index, m_isLocked and
 * m_isComplete are what LevelScene reads when the tile is tapped.
 */
package com.valnomex.wordsearch5;

class c_LevelTile extends c_Node2d {

	int m_index=0;
	boolean m_isLocked=false;
	boolean m_isComplete=false;
	c_Sprite m_bg=null;
	c_Label m_levelLabel=null;
	public final c_LevelTile m_LevelTile_new(int t_index,float t_width,float t_height,int[] t_bgColor) {
		super.m_Node2d_new();
		m_index=t_index;
		p_setSize(t_width,t_height,true,true);
		m_isLocked=c_Data.m_getLevelStatus2(t_index)==0;
		int t_doneCount=c_Data.m_getDoneCount(t_index);
		m_isComplete=t_doneCount>=7;
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setAlpha(0.25F,true);
		m_bg.p_setSize(t_width,0.9F*t_height,true,true);
		m_bg.p_setPosition(0.5F*t_width,0.5F*t_height);
		p_addChild(m_bg);
		c_Sprite t_bgSprite=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_bgSprite.p_setSize(m_bg.p_height()*0.75F,m_bg.p_height()*0.75F,true,true);
		t_bgSprite.p_setPosition(m_bg.p_height()*0.5F,m_bg.p_height()*0.5F);
		if (!m_isLocked) {
			t_bgSprite.p_setColor2(t_bgColor);
		} else {
			t_bgSprite.p_setAlpha(0.25F,true);
		}
		m_bg.p_addChild(t_bgSprite);
		// The image cycles t1..t12 by index: 0 gives t1, 11 gives t12 and 12 gives t1 again.
		c_Sprite t_sprite=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/t"+String.valueOf(t_index % 12+1)+".png",1,c_Image.m_DefaultFlags));
		t_sprite.p_setSize(t_bgSprite.p_width()*0.6F,t_bgSprite.p_height()*0.6F,true,true);
		t_sprite.p_setPosition(t_bgSprite.p_x(),t_bgSprite.p_y());
		m_bg.p_addChild(t_sprite);
		float t_progressbarMarginLeft=0.0F;
		float t_progressbarMarginRight=0.0F;
		float t_progressbarWidth=m_bg.p_width()-t_progressbarMarginLeft-t_progressbarMarginRight;
		// The bar is 2% of the strip height, truncated to whole pixels but never under 1; a
		// 100-high strip gives 2.
		float t_progressbarHeight=bb_math.g_Max((int)(m_bg.p_height()*0.02F),1);
		// With the anchor at the bottom, this negative margin puts the bar's bottom edge one bar
		// height below the strip, so the bar hangs just under it.
		float t_progressbarMarginBottom=-t_progressbarHeight;
		// The filled part is done/7 of the bar width; e.g. 3 done on a 900-wide bar gives about
		// 385.7, and 0 done adds no fill sprite.
		float t_progressColorWidth=t_doneCount/7.0F*t_progressbarWidth;
		if (t_progressColorWidth>0.0F) {
			c_Sprite t_progressColorSprite=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
			t_progressColorSprite.p_setSize(t_progressColorWidth,t_progressbarHeight,true,true);
			t_progressColorSprite.p_setAnchorPoint(0.0F,1.0F);
			t_progressColorSprite.p_setPosition(t_progressbarMarginLeft,m_bg.p_height()-t_progressbarMarginBottom);
			t_progressColorSprite.p_setColor2(c_ImageManager.m_COLOR_M_BLUE);
			m_bg.p_addChild(t_progressColorSprite);
		}
		c_Sprite t_progressbarSprite=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		// The dark remainder starts where the fill ends, so the two sprites together span the bar
		// width.
		t_progressbarSprite.p_setSize(t_progressbarWidth-t_progressColorWidth,t_progressbarHeight,true,true);
		t_progressbarSprite.p_setAnchorPoint(0.0F,1.0F);
		t_progressbarSprite.p_setPosition(t_progressbarMarginLeft+t_progressColorWidth,m_bg.p_height()-t_progressbarMarginBottom);
		t_progressbarSprite.p_setAlpha(0.9F,true);
		m_bg.p_addChild(t_progressbarSprite);
		m_levelLabel=(new c_Label()).m_Label_new(c_UIText.m_level[bb_director.g_uiLanguageId]+" "+String.valueOf(t_index+1),bb_uigraphics.g_smallFont,1.0F,1,false,false,0.0F,0.0F,"");
		m_levelLabel.p_resizeBy2(m_bg.p_height()*0.4F/m_levelLabel.p_height(),true,true);
		m_levelLabel.p_setAnchorPoint(0.0F,0.5F);
		// The label starts one strip height in, just past the icon square, which is centred at
		// half the strip height.
		m_levelLabel.p_setPosition(m_bg.p_height(),m_bg.p_height()*0.52F);
		m_bg.p_addChild(m_levelLabel);
		String t_goSpriteResourceId="images/arrow_left.png";
		float t_goSpriteHeight=0.35F;
		if (m_isLocked) {
			t_goSpriteResourceId="images/lock.png";
			t_goSpriteHeight=0.25F;
		}
		c_Sprite t_goSprite=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached(t_goSpriteResourceId,"",1,c_Image.m_DefaultFlags));
		if (!m_isLocked) {
			// Unlocked tiles reuse the left-arrow image with m_mirrorY set; locked tiles show the
			// lock at 25% of the strip height instead of 35%.
			t_goSprite.m_mirrorY=true;
		}
		t_goSprite.p_resizeBy2(m_bg.p_height()*t_goSpriteHeight/t_goSprite.p_height(),true,true);
		t_goSprite.p_setPosition(m_bg.p_width()-m_bg.p_height()*0.35F,m_bg.p_height()*0.5F);
		m_bg.p_addChild(t_goSprite);
		if (m_isLocked) {
			m_levelLabel.p_setAlpha(0.75F,true);
			t_goSprite.p_setAlpha(0.75F,true);
			t_sprite.p_setAlpha(0.75F,true);
		} else if (m_isComplete) {
			m_levelLabel.p_setAlpha(0.9F,true);
			t_goSprite.p_setAlpha(0.9F,true);
		}
		return this;
	}
	/**
	 * Leaves the defaults: index 0, unlocked, not complete, and no child sprites.
	 */
	public final c_LevelTile m_LevelTile_new2() {
		super.m_Node2d_new();
		return this;
	}
}
