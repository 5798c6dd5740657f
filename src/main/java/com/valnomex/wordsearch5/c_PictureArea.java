/*
 * Shows a framed photo inside a fixed-size area and lets the player switch it between its resting
 * place and an enlarged view centered on the screen. A tap on the frame calls p_changeState; while
 * enlarged, escape, joystick or back input does too. p_changeState detaches the frame, hands it to
 * the puzzle scene and starts move, scale and optional rotate actions. When the move ends,
 * p_onActionComplete turns the moving states 2 and 3 into 1 and 0, and on the way back it
 * re-parents the frame and fits it into the area. p_setPhoto needs the frame, so it must follow
 * m_PictureArea_new.
 */
package com.valnomex.wordsearch5;

class c_PictureArea extends c_Node2d implements c_IActionCallback, c_IUserInputReceiver
{
	c_PuzzleScene m_puzzleScene=null;
	c_Sprite m_frame=null;
	c_Sprite m_photo=null;
	// 0 = in place, 1 = zoomed, 2 = zooming in, 3 = zooming out
	int m_state=0;
	/**
	 * Frame height taken just before zooming in, used for the scale factor on the way back.
	 */
	float m_origHeight=.0f;
	/**
	 * Scene coordinates the frame started from, so the zoom-out move can return it there.
	 */
	float m_startX=.0f;
	float m_startY=.0f;
	/**
	 * Read only in p_changeState: it adds a -90 degree turn and swaps the width and height in the
	 * fit.
	 */
	boolean m_needsRotation=false;
	public final c_PictureArea m_PictureArea_new(float t_width,float t_height,c_PuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		this.m_puzzleScene=t_puzzleScene;
		this.p_setSize(t_width,t_height,true,true);
		// A white square image that p_setPhoto later stretches to the photo size plus a border on
		// every side.
		this.m_frame=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		this.m_frame.p_setPosition(t_width*0.5f,t_height*0.5f);
		this.p_addChild(this.m_frame);
		return this;
	}
	public final c_PictureArea m_PictureArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setPhoto(String t_photoPath){
		c_Image t_img=bb_graphics.g_LoadImage(t_photoPath,1,c_Image.m_DefaultFlags);
		if(this.m_photo==null){
			this.m_photo=(new c_Sprite()).m_Sprite_new(t_img);
			this.m_frame.p_addChild(this.m_photo);
		}else{
			this.m_photo.p_setImage(t_img,true,true);
		}
		// Border thickness is 0.8% of device height, but never below 1; a device height of 1000
		// gives 8.
		float t_thickness=bb_math.g_Max2(1.0f,bb_app.g_DeviceHeight()*0.008f);
		// The smaller fit factor keeps photo and border inside both dimensions: for a 300x200
		// area, thickness 8 and a 400x200 photo, height gives (200-16)/200=0.92 and width gives
		// (300-16)/400=0.71, so 0.71 is used.
		float t_scale=bb_math.g_Min2((this.p_height()-t_thickness*2.0f)/this.m_photo.p_height(),(this.p_width()-t_thickness*2.0f)/this.m_photo.p_width());
		this.m_photo.p_resizeBy2(t_scale,true,true);
		// The frame behind the photo is grown to photo size plus twice the thickness, so its white
		// edge shows as the border.
		this.m_frame.p_setSize(this.m_photo.p_width()+t_thickness*2.0f,this.m_photo.p_height()+t_thickness*2.0f,false,false);
		this.m_photo.p_setPosition(this.m_frame.p_width()*0.5f,this.m_frame.p_height()*0.5f);
	}
	public final void p_changeState(){
		if(this.m_state==0){
			this.m_state=2;
			this.m_origHeight=this.m_frame.p_height();
			// Taken before removeChild, while the frame still has this node as parent, so the move
			// starts from where the frame was seen.
			c_Point t_scenePos=this.p_toScene(this.m_frame.p_x(),this.m_frame.p_y());
			this.m_startX=t_scenePos.m_x;
			this.m_startY=t_scenePos.m_y;
			this.p_removeChild(this.m_frame);
			this.m_puzzleScene.p_showZoomedClue(this.m_frame,true);
			this.m_frame.p_setPosition(t_scenePos.m_x,t_scenePos.m_y);
			// Only this move action gets this as callback, so p_onActionComplete runs once per
			// zoom; the scale and rotate actions report to no one.
			this.m_frame.p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(bb_app.g_DeviceWidth()*0.5f,bb_app.g_DeviceHeight()*0.5f,500,this,23));
			if(this.m_needsRotation){
				this.m_frame.p_addAction((new c_RotateToAction()).m_RotateToAction_new(-90.0f,360.0f,null,0));
				// With the turn, the frame's width runs along the device height: a 200x100 frame
				// on an 800x1200 device gives min(1140/200=5.7, 760/100=7.6)=5.7.
				this.m_frame.p_addAction((new c_ScaleAction()).m_ScaleAction_new(bb_math.g_Min2(bb_app.g_DeviceHeight()*0.95f/this.m_frame.p_width(),bb_app.g_DeviceWidth()*0.95f/this.m_frame.p_height()),500,null,23));
			}else{
				// Unturned, the same 200x100 frame on 800x1200 gives min(760/200=3.8,
				// 1140/100=11.4)=3.8, so it spans 95% of the width.
				this.m_frame.p_addAction((new c_ScaleAction()).m_ScaleAction_new(bb_math.g_Min2(bb_app.g_DeviceWidth()*0.95f/this.m_frame.p_width(),bb_app.g_DeviceHeight()*0.95f/this.m_frame.p_height()),500,null,23));
			}
		}else{
			if(this.m_state==1){
				this.m_state=3;
				// Its completion turns state 3 into 0 and puts the frame back in this area.
				this.m_frame.p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(this.m_startX,this.m_startY,500,this,22));
				if(this.m_needsRotation){
					this.m_frame.p_addAction((new c_RotateToAction()).m_RotateToAction_new(0.0f,180.0f,null,22));
				}
				// Factor from the current height back to the height saved at zoom-in.
				this.m_frame.p_addAction((new c_ScaleAction()).m_ScaleAction_new(this.m_origHeight/this.m_frame.p_height(),500,null,22));
			}
		}
	}
	@Override public final boolean p_receiveInput(){
		// States 2 and 3 skip this block and reach the final return true, so all input is
		// swallowed while the frame moves.
		if(this.m_state<=1){
			if(this.m_state==1){
				// While zoomed, key code 27 (escape), joystick button 6 or a back press from the
				// activity starts zooming out.
				if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
					this.p_changeState();
				}else{
					if(bb_input.g_TouchHit(0)!=0 && this.m_frame.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						this.p_changeState();
					}else{
						// Returning false lets other receivers handle a tap outside the frame.
						return false;
					}
				}
				return true;
			}else{
				if(bb_input.g_TouchHit(0)!=0 && this.m_frame.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					this.p_changeState();
					return true;
				}
				return false;
			}
		}
		return true;
	}
	/**
	 * Runs when the move action ends and settles the moving state. After zooming out it hands the
	 * frame back, centers it and scales it by the smaller of the height and width ratios so it
	 * fits the area again.
	 */
	@Override public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(this.m_state==2){
			this.m_state=1;
		}else{
			if(this.m_state==3){
				this.m_state=0;
				this.m_puzzleScene.p_showZoomedClue(this.m_frame,false);
				this.p_addChild(this.m_frame);
				this.m_frame.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
				this.m_frame.p_resizeBy2(bb_math.g_Min2(this.p_height()/this.m_frame.p_height(),this.p_width()/this.m_frame.p_width()),true,true);
			}
		}
	}
}
