package com.valnomex.wordsearch5;

/**
 * Root of a screen: device size at (0,0) with anchor (0,0), so its space is the screen's.
 */
class c_Scene extends c_Node2d{
	float m_minViewportX=.0f;
	float m_maxViewportX=.0f;
	float m_minViewportY=.0f;
	float m_maxViewportY=.0f;
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		// Size is read from the device once, at creation.
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),true,true);
		// The scene is its own scene, so children added to it get it through addChild.
		p_setScene(this);
		return this;
	}
	/**
	 * Subclasses dispatch input to their own nodes; the base scene takes none.
	 */
	@Override public boolean p_receiveInput(){
		return false;
	}
}
