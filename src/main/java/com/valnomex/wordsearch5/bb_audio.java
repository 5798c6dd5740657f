package com.valnomex.wordsearch5;

/**
 * Monkey's audio module over the engine's audio device (g_device).
 */
class bb_audio{
	static BBAudioDevice g_device=new BBAudioDevice();
	// Null if the sound's asset does not exist.
	static c_Sound g_LoadSound(String t_path){
		String t_sample=g_device.LoadSample(t_path);
		return t_sample==null ? null : new c_Sound().m_Sound_new(t_sample);
	}
	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		// A null sound, as from a missing asset, plays nothing.
		if(t_sound!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
		return 0;
	}
	static int g_SetChannelVolume(int t_channel,float t_volume){
		g_device.SetVolume(t_channel,t_volume);
		return 0;
	}
}
