package com.valnomex.wordsearch5;

/**
 * Speaker icon that switches the game's sound off and on. It shows sound waves while the sound is
 * on and a cross while it is off; the state is kept in the saved preferences as "soundOn".
 */
class c_SoundButton extends c_Node2d implements c_IUserInputReceiver{
	public final c_SoundButton m_SoundButton_new(float t_height){
		super.m_Node2d_new();
		// The icon is 1.15 times as wide as it is high.
		p_setSize(t_height*1.15f,t_height,true,true);
		p_updateColors();
		return this;
	}
	public final void p_updateColors(){
		p_setColor2(c_ImageManager.m_COLOR_M_BLUE);
	}
	@Override public final boolean p_receiveInput(){
		// Reacts only to a first touch that lands on a visible button.
		if(p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			boolean t_on=!bb_director.g_soundManager.m_enabled;
			bb_director.g_soundManager.m_enabled=t_on;
			// Saved at once, so the sound manager reads the setting at the next start.
			bb_director.g_sharedPreferences.p_AddPrim("soundOn",t_on);
			bb_director.g_sharedPreferences.p_commit();
			// Heard only when the sound has just been switched on.
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			// True tells the caller the touch was used.
			return true;
		}
		return false;
	}
	@Override public final void p_draw(){
		float t_s=p_height();
		// The speaker: a box and a cone of 8 ever higher strips, 0.52 of the height wide.
		bb_graphics.g_DrawRect(0.0f,t_s*0.35f,t_s*0.2f,t_s*0.3f);
		for(int t_i=0;t_i<8;t_i=t_i+1){
			// Strip half-heights grow from about 0.19 to 0.5 of the height, so the last spans it
			// fully.
			float t_h=t_s*(0.15f+0.35f*(float)(t_i+1)/8.0f);
			bb_graphics.g_DrawRect(t_s*(0.2f+0.04f*(float)t_i),t_s*0.5f-t_h,t_s*0.045f,t_h*2.0f);
		}
		if(bb_director.g_soundManager.m_enabled){
			// Three bars, higher from left to right.
			for(int t_i=0;t_i<3;t_i=t_i+1){
				float t_h=t_s*(0.15f+0.12f*(float)t_i);
				// Bars start at 0.62, 0.82 and 1.02 of the height; the last ends at 1.12, inside
				// the 1.15 width.
				bb_graphics.g_DrawRect(t_s*(0.62f+0.2f*(float)t_i),t_s*0.5f-t_h,t_s*0.1f,t_h*2.0f);
			}
		}else{
			// A cross of small squares along both diagonals of the bars' place.
			for(int t_i=0;t_i<9;t_i=t_i+1){
				// Nine squares a step of 0.05 apart, starting at 0.65.
				float t_x=t_s*(0.65f+0.05f*(float)t_i);
				bb_graphics.g_DrawRect(t_x,t_s*(0.23f+0.05f*(float)t_i),t_s*0.08f,t_s*0.08f);
				bb_graphics.g_DrawRect(t_x,t_s*(0.69f-0.05f*(float)t_i),t_s*0.08f,t_s*0.08f);
			}
		}
	}
}
