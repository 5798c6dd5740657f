/*
 * Shows the level list: a covering background, an orange header with a back arrow and title, and a
 * vertical carousel with one LevelTile per level in cycling palette colours. While tiles are
 * added, the list scrolls so that the first locked level is visible. If no level is locked, it
 * scrolls to the last level when that level has fewer than 7 done. The back key, joystick button
 * 6, the device back button or a tap on the arrow all return to the title scene. Tapping an
 * unlocked tile opens a puzzle scene for that level, flagged as complete when the tile is
 * complete.
 */
package com.valnomex.wordsearch5;

class c_LevelScene extends c_Scene implements c_ICarouselCallback {

	c_Node2d m_exitButton=null;
	c_Carousel m_levelList=null;
	public final void p_scrollToTile(c_LevelTile t_tile) {
		// The tile's bottom-left corner in scene coordinates decides the scroll: only when it lies
		// below the scene bottom is the scroll position reduced by the overflow, e.g. a bottom at
		// 2000 in a 1920-high scene lowers it by 80.
		c_Point t_point=t_tile.p_toScene(0.0F,t_tile.p_height());
		if (t_point.m_y>p_height()) {
			//if tile crosses the edge, scroll list to make the tile fully visible
			m_levelList.p_setScrollPosition(m_levelList.p_getScrollPosition()-(t_point.m_y-p_height()));
		}
	}
	public final c_LevelScene m_LevelScene_new() {
		super.m_Scene_new();
		c_Sprite t_sprite=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg.jpg","",1,c_Image.m_DefaultFlags));
		t_sprite.p_resizeBy2(bb_math.g_Max2(p_width()/t_sprite.p_width(),p_height()/t_sprite.p_height()),true,true);
		t_sprite.p_setPosition(p_width()*0.5F,p_height()*0.5F);
		p_addChild(t_sprite);
		// The header takes 6.5% of scene height, and the list starts at 1.12 x that height,
		// leaving a small gap under the header.
		float t_headerHeight=p_height()*0.065F;
		c_Sprite t_bgSprite=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_bgSprite.p_setColor2(c_ImageManager.m_COLOR_M_ORANGE);
		t_bgSprite.p_setSize(p_width(),t_headerHeight,true,true);
		t_bgSprite.p_setAnchorPoint(0.0F,0.0F);
		t_bgSprite.p_setPosition(0.0F,0.0F);
		p_addChild2(t_bgSprite,1);
		// The exit button is an empty square node as tall as the header; it only serves as the tap
		// area and holds the arrow.
		m_exitButton=(new c_Node2d()).m_Node2d_new();
		m_exitButton.p_setSize(t_headerHeight,t_headerHeight,true,true);
		m_exitButton.p_setAnchorPoint(0.0F,0.0F);
		t_bgSprite.p_addChild(m_exitButton);
		c_Sprite t_arrowSprite=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png","",1,c_Image.m_DefaultFlags));
		t_arrowSprite.p_resizeBy2(m_exitButton.p_height()*0.5F/t_arrowSprite.p_height(),true,true);
		t_arrowSprite.p_setPosition(m_exitButton.p_width()*0.5F,m_exitButton.p_height()*0.5F);
		m_exitButton.p_addChild(t_arrowSprite);
		c_Label t_headerLabel=(new c_Label()).m_Label_new(c_UIText.m_chooseLevel[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1.0F,1,false,false,0.0F,0.0F,"");
		// Scales the title so its height is 70% of the header height times the font height
		// multiplier.
		t_headerLabel.p_resizeBy2(0.7F*t_headerHeight*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/t_headerLabel.p_height(),true,true);
		t_headerLabel.p_setPosition(t_bgSprite.p_width()*0.5F,t_bgSprite.p_height()*0.5F);
		t_bgSprite.p_addChild(t_headerLabel);
		m_levelList=(new c_Carousel()).m_Carousel_new(0,this,p_width()*0.9F,p_height()-t_headerHeight*1.12F,true);
		m_levelList.p_setAnchorPoint(0.5F,0.0F);
		m_levelList.p_setPosition(p_width()*0.5F,t_headerHeight*1.12F);
		p_addChild(m_levelList);
		int t_firstLockedLevel=-1;
		int t_bgColorIndex=0;
		for (int t_i=0; t_i<c_Data.m_getLevelCount(); t_i=t_i+1) {
			// The colour index is wrapped before use and advanced after, so tiles cycle through
			// the palette from entry 0.
			t_bgColorIndex=bb_utilities.g_wrapNumber(t_bgColorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			c_LevelTile t_tile=(new c_LevelTile()).m_LevelTile_new(t_i,m_levelList.p_width(),p_height()*0.12F,c_ImageManager.m_PALETTE[t_bgColorIndex]);
			m_levelList.p_addTile(t_tile);
			t_bgColorIndex=bb_utilities.g_wrapNumber(t_bgColorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			// Once a locked level is found, t_firstLockedLevel stops further scrolling. The else
			// branch can only fire on the last level when no earlier level was locked.
			if (t_firstLockedLevel<0) {
				if (c_Data.m_getLevelStatus2(t_i)==0) {
					t_firstLockedLevel=t_i;
					p_scrollToTile(t_tile);
				} else if (t_i==c_Data.m_getLevelCount()-1 && (c_Data.m_getDoneCount(t_i))<7) {
					p_scrollToTile(t_tile);
				}
			}
		}
		return this;
	}

	public final void p_exitScene() {
		bb_director.g_replaceScene(((new c_TitleScene()).m_TitleScene_new()),true,true);
	}
	@Override
	public final boolean p_receiveInput() {
		// Base scene input comes first, then the back keys, then the carousel. The exit-arrow tap
		// is checked only when the carousel did not take the input, and that path returns false
		// even after leaving the scene.
		if (!super.p_receiveInput()) {
			if (((bb_input.g_KeyHit(27))!=0) || ((bb_input.g_JoyHit(6,0))!=0) || (bb_director.g_activity.p_isBackPressed(false))) {
				p_exitScene();
				return true;
			} else if (!m_levelList.p_receiveInput()) {
				if ((bb_input.g_TouchHit(0))!=0) {
					if (m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))) {
						bb_director.g_soundManager.p_playSound(0,-1,1.0F);
						p_exitScene();
					}
				}
				return false;
			}
			return true;
		}
		return true;
	}
	@Override
	public final void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tile,float t_x,float t_y) {
		c_LevelTile t_levelTile=bb_std_lang.as(c_LevelTile.class,t_tile);
		if (!t_levelTile.m_isLocked) {
			bb_director.g_soundManager.p_playSound(0,-1,1.0F);
			c_PuzzleScene t_puzzleScene=(new c_PuzzleScene()).m_PuzzleScene_new();
			bb_director.g_replaceScene(t_puzzleScene,true,true);
			// Both branches differ only in the flag, which equals m_isComplete.
			if (t_levelTile.m_isComplete) {
				t_puzzleScene.p_initWith(t_levelTile.m_index,true);
			} else {
				t_puzzleScene.p_initWith(t_levelTile.m_index,false);
			}
		}
	}
}
