/*
 * Strip for puzzle progress. It shows one colored dot per word, with the dots for the solved count
 * filled. It also has a help button that asks the scene for its help dialog and an info label for
 * a hint or a next-level message. p_showWordLabel swaps between the standard layer of dots, button
 * and info label and a single large word label. p_initWith2 must run before p_updateDots or
 * p_onWordSolved, since both read m_puzzleData and m_dots. The hint word is remembered, so solving
 * that word hides the hint.
 */
package com.valnomex.wordsearch5;

class c_ProgressArea extends c_Node2d implements c_IUserInputReceiver
{
	c_IPuzzleScene m_puzzleScene=null;
	c_Node2d m_standardLayer=null;
	c_Node2d m_dotLayer=null;
	c_RoundedButton m_helpButton=null;
	c_Label m_infoLabel=null;
	c_Label m_wordLabel=null;
	c_PuzzleData m_puzzleData=null;
	/**
	 * One dot per word in list order; dot i shows when i is below the solved count.
	 */
	c_ArrayList12 m_dots=null;
	boolean m_isLocked=false;
	String m_hintWord="";
	public final c_ProgressArea m_ProgressArea_new(float t_w,float t_h,c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		this.p_setSize(t_w,t_h,true,true);
		this.m_puzzleScene=t_puzzleScene;
		this.m_standardLayer=(new c_Node2d()).m_Node2d_new();
		this.m_standardLayer.p_setSize(this.p_width(),this.p_height(),true,true);
		this.m_standardLayer.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		this.p_addChild(this.m_standardLayer);
		this.m_dotLayer=(new c_Node2d()).m_Node2d_new();
		// The dot row fills the top 35% of the height; the help button is centered at 65% and the
		// info label's top at 94%.
		this.m_dotLayer.p_setSize(this.p_width(),this.p_height()*0.35f,true,true);
		this.m_dotLayer.p_setAnchorPoint(0.5f,0.0f);
		this.m_dotLayer.p_setPosition(this.p_width()*0.5f,0.0f);
		this.m_standardLayer.p_addChild(this.m_dotLayer);
		float t_btnHeight=this.p_height()*0.5f;
		// The button is half the area's height and five times as wide as it is tall.
		float t_btnWidth=t_btnHeight*5.0f;
		this.m_helpButton=(new c_RoundedButton()).m_RoundedButton_new(t_btnWidth,t_btnHeight,c_UIText.m_help[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_M_RED,bb_std_lang.emptyIntArray,0.2f);
		this.m_helpButton.p_setPosition(this.p_width()*0.5f,this.p_height()*0.65f);
		this.m_standardLayer.p_addChild(this.m_helpButton);
		this.m_infoLabel=(new c_Label()).m_Label_new(c_UIText.m_nextLevelUnlocked[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_infoLabel.p_resizeBy2(this.p_height()*0.25f/this.m_infoLabel.p_height(),true,true);
		this.m_infoLabel.p_setAnchorPoint(0.5f,0.0f);
		this.m_infoLabel.p_setPosition(this.p_width()*0.5f,this.p_height()*0.94f);
		this.m_standardLayer.p_addChild(this.m_infoLabel);
		this.m_infoLabel.p_visible2(false);
		this.m_wordLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_wordLabel.p_resizeBy2(this.p_height()*0.5f/this.m_wordLabel.p_height(),true,true);
		this.m_wordLabel.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		this.p_addChild(this.m_wordLabel);
		this.m_wordLabel.p_visible2(true);
		return this;
	}
	public final c_ProgressArea m_ProgressArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_updateDots(){
		int t_solvedCount=this.m_puzzleData.p_getSolvedCount();
		for(int t_i=0;t_i<this.m_dots.p_Size();t_i=t_i+1){
			c_Dot t_dot=this.m_dots.p_Get2(t_i);
			// With 5 words and 2 solved, dots 0 and 1 get p_show(true) and dots 2 to 4 get
			// p_show(false).
			t_dot.p_show(t_i<t_solvedCount);
		}
	}
	public final void p_initWith2(c_PuzzleData t_puzzleData){
		this.m_puzzleData=t_puzzleData;
		// Clears the old dots so a new puzzle does not add to the previous row.
		this.m_dotLayer.p_removeAllChildren();
		this.m_dots=(new c_ArrayList12()).m_ArrayList_new();
		// Colors start at the global palette index and wrap around: with 6 colors and start 4,
		// dots get colors 4, 5, 0, 1 and so on.
		int t_colorIndex=c_ImageManager.m_colorIndex;
		for(int t_i=0;t_i<t_puzzleData.m_wordList.p_Size();t_i=t_i+1){
			c_Dot t_dot=(new c_Dot()).m_Dot_new(this.m_dotLayer.p_height()*0.75f,c_ImageManager.m_PALETTE[t_colorIndex]);
			t_colorIndex=bb_utilities.g_wrapNumber(t_colorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			t_dot.p_setAnchorPoint(0.0f,0.5f);
			// Dots are spaced one row height apart, each 0.75 of that height, anchored at the
			// left. The row's width grows to the last dot's right edge.
			t_dot.p_setPosition(this.m_dotLayer.p_height()*(float)t_i,this.m_dotLayer.p_height()*0.5f);
			this.m_dotLayer.p_addChild(t_dot);
			this.m_dotLayer.p_setSize(t_dot.p_right(),this.m_dotLayer.p_height(),false,false);
			this.m_dots.p_Add9(t_dot);
		}
		this.p_updateDots();
		// Re-centers the row horizontally after its width changed; its y is kept.
		this.m_dotLayer.p_setPosition(this.p_width()*0.5f,this.m_dotLayer.p_y());
	}
	public final void p_setLocked(boolean t_on){
		this.m_isLocked=t_on;
	}
	@Override public final boolean p_receiveInput(){
		if(!this.m_isLocked){
			// The help button only responds while the standard layer is shown, not while the word
			// label replaces it.
			if(this.m_standardLayer.p_visible()){
				if(bb_input.g_TouchHit(0)!=0 && this.m_helpButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					this.m_puzzleScene.p_showHelpDialog();
					return true;
				}
			}
		}
		return false;
	}
	public final void p_showWordLabel(boolean t_on,String t_word){
		// The word label and the standard layer are never shown together after this call.
		this.m_standardLayer.p_visible2(!t_on);
		this.m_wordLabel.p_visible2(t_on);
		if(t_on){
			this.m_wordLabel.p_setText(t_word,"");
		}
	}
	public final void p_showInfoLabel(boolean t_on,String t_hintWord){
		this.m_infoLabel.p_visible2(t_on);
		if(t_on){
			// An empty hint shows the next-level text, and m_hintWord then keeps its previous
			// value.
			if(t_hintWord.length()>0){
				this.m_infoLabel.p_setText(c_UIText.m_hint[bb_director.g_uiLanguageId]+": "+t_hintWord,"");
				this.m_hintWord=t_hintWord;
			}else{
				this.m_infoLabel.p_setText(c_UIText.m_nextLevelUnlocked[bb_director.g_uiLanguageId],"");
			}
		}
	}
	public final void p_onWordSolved(c_WordData t_wordData){
		this.p_updateDots();
		// Exact string match: only solving the hinted word hides the hint label.
		if(t_wordData.m_word.compareTo(this.m_hintWord)==0){
			this.p_showInfoLabel(false,"");
		}
	}
}
