/*
 * Base dialog: a white rounded panel on a slightly larger grey shadow, a blue-grey header with a
 * title and a cross exit button. p_show(true) shrinks the node to 10% and scales it back up.
 * p_show(false) scales it down with this as callback, so p_onActionComplete hides it and restores
 * the standard size. m_isLocked is on from close until reopen, and then p_receiveInput consumes
 * input without acting. Escape, joystick or back input, or a tap near the exit button, closes the
 * popup and reports index -1 to the callback. The callback also toggles the dialog shade.
 */
package com.valnomex.wordsearch5;

class c_Popup extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback
{
	c_IDialogCallback m_callback=null;
	float m_standardWidth=.0f;
	float m_standardHeight=.0f;
	c_RoundedRectangle m_bg=null;
	c_RoundedRectangle m_headerBg=null;
	c_Label m_headerLabel=null;
	c_Sprite m_exitButton=null;
	/**
	 * Set by p_show(false) and cleared by p_show(true).
	 */
	boolean m_isLocked=false;
	/**
	 * The open or close animation now running: p_show cancels it first, and p_onActionComplete
	 * matches against it.
	 */
	c_ScaleAction m_scaleAction=null;
	public final c_Popup m_Popup_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		this.m_callback=t_callback;
		this.p_setSize(t_width,t_height,true,true);
		this.m_standardWidth=t_width;
		this.m_standardHeight=t_height;
		this.m_bg=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_width,t_height,t_width*0.03f,c_UIGraphics.m_COLOR_WHITE,false);
		this.m_bg.p_setPosition(0.5f*t_width,0.5f*t_height);
		this.p_addChild(this.m_bg);
		c_RoundedRectangle t_shadow=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_width,t_height,t_width*0.03f,c_UIGraphics.m_COLOR_GREY_160,false);
		// Two units larger than the panel with the same center, so about one unit of grey shows
		// around each edge.
		t_shadow.p_setSize(2.0f+t_width,2.0f+t_height,true,true);
		t_shadow.p_setPosition(0.5f*t_width,0.5f*t_height);
		this.p_addChild2(t_shadow,-1);
		// Header height is the larger of 6% of the popup width and 5% of device height.
		this.m_headerBg=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_width*0.99f,bb_math.g_Max2(t_width*0.06f,bb_app.g_DeviceHeight()*0.05f),t_width*0.025f,c_ImageManager.m_COLOR_E_BLUE_GREY,true);
		this.m_headerBg.p_setAnchorPoint(0.5f,0.0f);
		this.m_headerBg.p_setPosition(0.5f*t_width,0.005f*t_width);
		this.p_addChild(this.m_headerBg);
		this.m_headerLabel=(new c_Label()).m_Label_new(t_headerTxt,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Title scaled to fit the tighter of 90% of header height and 70% of header width.
		this.m_headerLabel.p_resizeBy2(bb_math.g_Min2(this.m_headerBg.p_height()*0.9f/this.m_headerLabel.p_height(),this.m_headerBg.p_width()*0.7f/this.m_headerLabel.p_width()),true,true);
		this.m_headerLabel.p_setPosition(this.m_headerBg.p_width()*0.5f,this.m_headerBg.p_height()*0.5f);
		this.m_headerBg.p_addChild(this.m_headerLabel);
		this.m_exitButton=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/tile_stroke.png","",1,c_Image.m_DefaultFlags));
		this.m_exitButton.p_setSize(this.m_headerBg.p_height()*0.8f,this.m_headerBg.p_height()*0.8f,true,true);
		c_Sprite t_cross=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/cross.png","",1,c_Image.m_DefaultFlags));
		t_cross.p_resizeBy2(this.m_exitButton.p_height()*0.75f/t_cross.p_height(),true,true);
		t_cross.p_setPosition(this.m_exitButton.p_width()*0.5f,this.m_exitButton.p_height()*0.5f);
		this.m_exitButton.p_addChild(t_cross);
		// Exit button sits near the header's right end, 0.45 header heights from the edge, on the
		// header's vertical center.
		this.m_exitButton.p_setPosition(this.m_headerBg.p_width()-this.m_headerBg.p_height()*0.45f,this.m_headerBg.p_centerY());
		this.p_addChild(this.m_exitButton);
		this.m_headerLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		this.m_exitButton.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		t_cross.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_show(boolean t_on){
		// Removing any running animation keeps an opening and a closing scale from acting on the
		// node together.
		if(this.m_scaleAction!=null){
			this.p_removeAction(this.m_scaleAction);
		}
		this.m_isLocked=!t_on;
		if(t_on){
			this.p_visible2(true);
			// Starts at 10% size; the factor 10 in the action below grows it back (0.1 x 10 = 1).
			this.p_resizeBy2(0.1f,true,true);
			// No callback is given, so finishing the opening does not hide the popup.
			this.m_scaleAction=(new c_ScaleAction()).m_ScaleAction_new(10.0f,250,null,23);
			this.p_addAction(this.m_scaleAction);
			if(this.m_callback!=null){
				this.m_callback.p_showDialogShade(true);
			}
		}else{
			// Passes this as callback so p_onActionComplete can hide the popup when the shrink
			// ends.
			this.m_scaleAction=(new c_ScaleAction()).m_ScaleAction_new(0.1f,250,this,22);
			this.p_addAction(this.m_scaleAction);
			if(this.m_callback!=null){
				this.m_callback.p_showDialogShade(false);
			}
		}
	}
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		this.p_show(false);
		if(this.m_callback!=null){
			// Index -1 means closed without choosing; subclasses such as the help dialog report
			// button indices from 0.
			this.m_callback.p_onButtonPressed(this,-1);
		}
	}
	@Override public boolean p_receiveInput(){
		if(!this.m_isLocked){
			if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
				this.p_exitPopup();
			}else{
				// The hit test adds margins of a quarter of the exit button's width and height,
				// making the small cross easier to tap.
				if(bb_input.g_TouchHit(0)!=0 && this.m_exitButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),this.m_exitButton.p_width()*0.25f,this.m_exitButton.p_height()*0.25f)){
					this.p_exitPopup();
				}else{
					return false;
				}
			}
			return true;
		}
		// Locked popups still report input as handled, so nothing behind a closing popup reacts.
		return true;
	}
	@Override public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(t_action==this.m_scaleAction){
			this.p_visible2(false);
			// Restores the full standard size so the next p_show(true) shrinks from a known size.
			this.p_setSize(this.m_standardWidth,this.m_standardHeight,true,true);
		}
	}
}
