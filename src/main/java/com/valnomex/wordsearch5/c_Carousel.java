package com.valnomex.wordsearch5;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	
	//' true for a vertical carousel, false for a horizontal one
	boolean m_isVertical=false;
	int m_id=0;
	//' should implement the ICarouselCallback interface
	c_ICarouselCallback m_callback=null;
	c_Node2d m_scrollLayer=null;
	c_AccelerateAction m_friction=null;
	//' release speed (in pixels per second) that the user's sweep needs
	//' to exceed to cause the scrollLayer to switch to automatic sliding
	float m_speedThreshold=0.0f;
	//' a catalog of the scrollLayer's children (ie the carousel's tiles)
	c_ArrayList4 m_tiles=new c_ArrayList4().m_ArrayList_new();
	//' the distance by which the scroll limits are extended beyond
	//' the extremities of the carousel's tiles
	float m_scrollLimitExtension=0.0f;
	//' these are changed as tiles are added
	float m_forwardScrollLimit=0.0f;
	float m_backScrollLimit=0.0f;
	c_Sprite m_backArrow=null;
	c_Sprite m_forwardArrow=null;
	//' whether to receive input or not
	boolean m_enabled=true;
	//' used to remember whether user input commenced with a touch hit on the carousel
	boolean m_hadTouch=false;
	//' the screen position of where screen touch started
	float m_downX=0.0f;
	float m_downY=0.0f;
	//' the time (in milliseconds) when the screen touch started
	int m_downMs=0;
	//' used to calculate speed at time of touch up
	float m_lastDownX=0.0f;
	float m_lastDownY=0.0f;
	float m_prevDownX=0.0f;
	float m_prevDownY=0.0f;
	int m_lastDownMs=0;
	int m_prevDownMs=0;
	//' set to true once the pointer has moved enough to be considered
	//' a sweep instead of a tap
	boolean m_moveDetected=false;
	//' the associated scrollLayer's position prior to receiving the touch
	float m_scrollLayerPos=0.0f;
	//' time (in seconds) over which the scrollLayer's speed
	//' should be brought down to zero (this is used to generate m_friction)
	float m_slowdownTime=1.5f;
	public final c_Carousel m_Carousel_new( int t_id,c_ICarouselCallback t_callback,float t_carouselWidth,float t_carouselHeight,boolean t_isVertical ){
		super.m_Node2d_new();
		this.m_isVertical=t_isVertical;
		this.m_id=t_id;
		this.m_callback=t_callback;
		this.p_setSize(t_carouselWidth,t_carouselHeight,true,true);
		this.m_scrollLayer=new c_Node2d().m_Node2d_new();
		this.m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		this.m_scrollLayer.p_setAnchorPoint(0.0f,0.0f);
		this.m_scrollLayer.p_setPosition(0.0f,0.0f);
		this.p_addChild(this.m_scrollLayer);
		this.m_friction=new c_AccelerateAction().m_AccelerateAction_new(0.0f,0.0f,this);
		// Threshold is 5% of the screen diagonal, e.g. 1280x720 gives sqrt(2156800)*0.05, about 73
		// pixels per second.
		this.m_speedThreshold=(float)Math.sqrt((float)(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth()))*0.05f;
		return this;
	}
	public final c_Carousel m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	//' call to let the scrollLimits account for changes in the tiles array
	public final void p_updateScrollLimits( float t_tileSize ){
		// Scroll positions run from a negative back limit up to the forward limit; moving the
		// layer forward (positive) reveals earlier tiles.
		this.m_forwardScrollLimit=this.m_scrollLimitExtension;
		if(this.m_isVertical){
			// E.g. height 500, 4 tiles of 200, extension 20: back limit is 500-800-20 = -320.
			this.m_backScrollLimit=this.p_height()-(float)this.m_tiles.p_Size()*t_tileSize-this.m_scrollLimitExtension;
		}else{
			this.m_backScrollLimit=this.p_width()-(float)this.m_tiles.p_Size()*t_tileSize-this.m_scrollLimitExtension;
		}
		// When the tiles fit inside the carousel the back limit would exceed the forward limit, so
		// both are pinned together and scrolling is disabled.
		if(this.m_backScrollLimit>this.m_forwardScrollLimit){
			this.m_backScrollLimit=this.m_forwardScrollLimit;
		}
	}
	//' call to have the carousel take ownership of another tile
	public final void p_addTile( c_Node2d t_tile ){
		t_tile.p_setAnchorPoint(0.0f,0.0f);
		if(this.m_isVertical){
			// Tiles are laid end to end by index, so all tiles are assumed to share the size of
			// the one being added.
			t_tile.p_setPosition(0.0f,(float)this.m_tiles.p_Size()*t_tile.p_height());
		}else{
			t_tile.p_setPosition((float)this.m_tiles.p_Size()*t_tile.p_width(),0.0f);
		}
		this.m_tiles.p_Add2(t_tile);
		this.m_scrollLayer.p_addChild(t_tile);
		if(this.m_isVertical){
			this.p_updateScrollLimits(t_tile.p_height());
		}else{
			this.p_updateScrollLimits(t_tile.p_width());
		}
	}
	//' get the current scroll position (whether it's vertical or horizontal)
	public final float p_getScrollPosition(){
		if(this.m_isVertical){
			return this.m_scrollLayer.p_y();
		}else{
			return this.m_scrollLayer.p_x();
		}
	}
	//' depending on whether the scroll position is at one of the scroll limits,
	//' will show or hide forward or back scroll arrows
	public final void p_setArrowVisibility( float t_pos ){
		if(this.m_backArrow!=null){
			this.m_backArrow.p_visible2(t_pos<this.m_forwardScrollLimit);
		}
		if(this.m_forwardArrow!=null){
			this.m_forwardArrow.p_visible2(t_pos>this.m_backScrollLimit);
		}
	}
	//' set the scroll position for the carousel
	public final void p_setScrollPosition( float t_scrollPosition ){
		// Every scroll is clamped to the limits, so dragging never moves the layer past them.
		t_scrollPosition=bb_math.g_Clamp2(t_scrollPosition,this.m_backScrollLimit,this.m_forwardScrollLimit);
		if(this.m_isVertical){
			this.m_scrollLayer.p_setPosition(this.m_scrollLayer.p_x(),t_scrollPosition);
		}else{
			this.m_scrollLayer.p_setPosition(t_scrollPosition,this.m_scrollLayer.p_y());
		}
		this.p_setArrowVisibility(t_scrollPosition);
	}
	//' call onCarouselTileTap
	public final void p_returnTileTap( c_Node2d t_tile,float t_touchX,float t_touchY ){
		this.m_callback.p_onCarouselTileTap(this.m_id,t_tile,t_touchX,t_touchY);
	}
	//' processes input user (mouse/touch) actions
	@Override
	public final boolean p_receiveInput(){
		if(!this.p_visible() || !this.m_enabled){
			return false;
		}
		float t_touchX=bb_input.g_TouchX(0);
		float t_touchY=bb_input.g_TouchY(0);
		if(bb_input.g_TouchHit(0)!=0){
			if(!this.p_containsPoint(t_touchX,t_touchY)){
				return false;
			}
			this.m_hadTouch=true;
			this.m_downX=t_touchX;
			this.m_downY=t_touchY;
			this.m_downMs=bb_app.g_Millisecs();
			this.m_lastDownX=this.m_downX;
			this.m_lastDownY=this.m_downY;
			this.m_prevDownX=this.m_downX;
			this.m_prevDownY=this.m_downY;
			this.m_lastDownMs=this.m_downMs;
			this.m_prevDownMs=this.m_downMs;
			this.m_moveDetected=false;
			// A new touch stops any sliding left over from the previous sweep before the start
			// position is recorded.
			this.m_scrollLayer.p_removeAction(this.m_friction);
			if(this.m_isVertical){
				this.m_scrollLayerPos=this.m_scrollLayer.p_y();
			}else{
				this.m_scrollLayerPos=this.m_scrollLayer.p_x();
			}
			return true;
		}
		if(this.m_hadTouch){
			if(bb_input.g_TouchDown(0)!=0){
				float t_dX=t_touchX-this.m_downX;
				float t_dY=t_touchY-this.m_downY;
				// Only movement along the carousel's own axis counts towards turning a tap into a
				// sweep; once set, it stays set until the next touch.
				if(!this.m_moveDetected && (!this.m_isVertical && bb_math.g_Abs2(t_dX)>bb_director.g_scrollThreshold || this.m_isVertical && bb_math.g_Abs2(t_dY)>bb_director.g_scrollThreshold)){
					this.m_moveDetected=true;
				}
				if(this.m_moveDetected){
					if(this.m_isVertical){
						// Position is the layer's position at touch start plus the total drag, not
						// an accumulation of per-frame deltas.
						this.p_setScrollPosition(this.m_scrollLayerPos+t_dY);
					}else{
						this.p_setScrollPosition(this.m_scrollLayerPos+t_dX);
					}
					// Keeps the two most recent samples so the release speed reflects the last
					// stretch of the drag.
					if(this.m_isVertical){
						this.m_prevDownY=this.m_lastDownY;
						this.m_prevDownMs=this.m_lastDownMs;
						this.m_lastDownY=t_touchY;
						this.m_lastDownMs=bb_app.g_Millisecs();
					}else{
						this.m_prevDownX=this.m_lastDownX;
						this.m_prevDownMs=this.m_lastDownMs;
						this.m_lastDownX=t_touchX;
						this.m_lastDownMs=bb_app.g_Millisecs();
					}
				}
				// While the pointer is down, input is consumed only once a sweep is in progress.
				return this.m_moveDetected;
			}
			if(this.m_moveDetected){
				// If release happens in the same millisecond as the sample, these divisors are
				// zero.
				float t_dtSec=(float)(bb_app.g_Millisecs()-this.m_downMs)/1000.0f;
				float t_dtSecLast=(float)(bb_app.g_Millisecs()-this.m_prevDownMs)/1000.0f;
				if(this.m_isVertical){
					// The threshold is tested with recent speed, but the launch speed uses the
					// average over the whole sweep.
					if(bb_math.g_Abs2(t_touchY-this.m_prevDownY)/t_dtSecLast>this.m_speedThreshold){
						this.m_scrollLayer.m_speed.m_x=0.0f;
						this.m_scrollLayer.m_speed.m_y=(t_touchY-this.m_downY)/t_dtSec;
						// Deceleration is opposite to the speed so it reaches zero after
						// m_slowdownTime seconds.
						this.m_friction.p_init5(0.0f,-this.m_scrollLayer.m_speed.m_y/this.m_slowdownTime);
						float t_minSpeed=0.0f;
						// Speed bounds let the speed fall only as far as zero, so friction stops
						// the layer rather than reversing it.
						if(this.m_scrollLayer.m_speed.m_y<=0.0f){
							t_minSpeed=-2000000.0f;
						}
						float t_maxSpeed=0.0f;
						if(this.m_scrollLayer.m_speed.m_y>0.0f){
							t_maxSpeed=2000000.0f;
						}
						this.m_friction.p_setSpeedBounds(-2000000.0f,t_minSpeed,2000000.0f,t_maxSpeed);
						// Position bounds keep automatic sliding within the same limits as
						// dragging.
						this.m_friction.p_setPositionBounds(-2000000.0f,this.m_backScrollLimit,2000000.0f,this.m_forwardScrollLimit);
						this.m_scrollLayer.p_addAction(this.m_friction);
					}
				}else{
					if(bb_math.g_Abs2(t_touchX-this.m_prevDownX)/t_dtSecLast>this.m_speedThreshold){
						this.m_scrollLayer.m_speed.m_x=(t_touchX-this.m_downX)/t_dtSec;
						this.m_scrollLayer.m_speed.m_y=0.0f;
						this.m_friction.p_init5(-this.m_scrollLayer.m_speed.m_x/this.m_slowdownTime,0.0f);
						float t_minSpeed2=0.0f;
						if(this.m_scrollLayer.m_speed.m_x<=0.0f){
							t_minSpeed2=-2000000.0f;
						}
						float t_maxSpeed2=0.0f;
						if(this.m_scrollLayer.m_speed.m_x>0.0f){
							t_maxSpeed2=2000000.0f;
						}
						this.m_friction.p_setSpeedBounds(t_minSpeed2,-2000000.0f,t_maxSpeed2,2000000.0f);
						this.m_friction.p_setPositionBounds(this.m_backScrollLimit,-2000000.0f,this.m_forwardScrollLimit,2000000.0f);
						this.m_scrollLayer.p_addAction(this.m_friction);
					}
				}
			}else{
				// A release without a sweep is a tap; it goes to the first tile under the release
				// point.
				if(this.p_containsPoint(this.m_downX,this.m_downY)){
					for(int t_i=0;t_i<this.m_tiles.p_Size();t_i=t_i+1){
						c_Node2d t_tile=this.m_tiles.p_Get2(t_i);
						if(t_tile.p_containsPoint(t_touchX,t_touchY)){
							this.p_returnTileTap(t_tile,t_touchX,t_touchY);
							this.m_hadTouch=false;
							return true;
						}
					}
				}
			}
			// Reached on every release that is not a tile tap, so the next touch starts clean.
			this.m_hadTouch=false;
		}
		return false;
	}
	//' updates the arrow visibility once the friction action has finished
	@Override
	public final void p_onActionComplete( c_Action t_action,c_Node2d t_node ){
		// Called when the friction action finishes, so the arrows reflect where sliding stopped.
		float t_scrollPosition=this.m_scrollLayer.p_x();
		if(this.m_isVertical){
			t_scrollPosition=this.m_scrollLayer.p_y();
		}
		this.p_setArrowVisibility(t_scrollPosition);
	}
}
