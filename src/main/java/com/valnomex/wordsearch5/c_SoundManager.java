package com.valnomex.wordsearch5;

/**
 * Sounds by slot, each with its channel and volume. Plays nothing while disabled.
 */
class c_SoundManager{
	boolean m_enabled=true;
	/**
	 * Sixteen slots, 0 to 15; any other slot is out of the arrays' bounds.
	 */
	c_Sound[] m_sounds=new c_Sound[16];
	int[] m_channels=new int[16];
	float[] m_volumes=new float[16];
	public final c_SoundManager m_SoundManager_new(){
		// Preferences must already be set in the director; sound defaults to on.
		m_enabled=bb_director.g_sharedPreferences.p_GetItem5("soundOn",true);
		return this;
	}
	/**
	 * Loading resets the slot's volume level.
	 */
	public final void p_loadSound(int t_slot,String t_path,int t_channel,float t_volume){
		m_sounds[t_slot]=bb_audio.g_LoadSound(t_path);
		m_channels[t_slot]=t_channel;
		m_volumes[t_slot]=t_volume;
	}
	public final void p_setSoundVolumeLevel(int t_slot,float t_level){
		m_volumes[t_slot]=t_level;
	}
	/**
	 * Channel -1 means the slot's own channel; the volume is scaled by the slot's level.
	 */
	public final void p_playSound(int t_slot,int t_channel,float t_volume){
		// Disabled, or nothing loaded in the slot: silent.
		if(!m_enabled || m_sounds[t_slot]==null){
			return;
		}
		if(t_channel<0){
			t_channel=m_channels[t_slot];
		}
		// For example, level 0.5 and volume 0.8 play at 0.4. The channel keeps that volume for
		// later sounds on it.
		bb_audio.g_SetChannelVolume(t_channel,m_volumes[t_slot]*t_volume);
		bb_audio.g_PlaySound(m_sounds[t_slot],t_channel,0);
	}
}
