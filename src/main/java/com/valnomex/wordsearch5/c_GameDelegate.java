package com.valnomex.wordsearch5;

/**
 * Turns the engine's calls into the c_App events and the input state bb_input reads.
 */
class c_GameDelegate{
	public final c_GameDelegate m_GameDelegate_new(){
		// Starts with all input cleared.
		bb_input.g_Reset();
		return this;
	}
	public final void p_StartGame(){
		bb_app.g__app.p_OnCreate();
	}
	public final void p_SuspendGame(){
		// Input is cleared before the app is told, so no key counts as held after it resumes.
		bb_input.g_Reset();
		bb_app.g__app.p_OnSuspend();
	}
	public final void p_ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	// Hits count for this one update and are cleared after it.
	public final void p_UpdateGame(){
		bb_app.g__app.p_OnUpdate();
		java.util.Arrays.fill(bb_input.g__keyHit,0);
	}
	public final void p_RenderGame(){
		// Rendering is begun before the app draws.
		bb_graphics.g_BeginRender();
		bb_app.g__app.p_OnRender();
	}
	// The engine's event codes: 1 key down, 2 key up; 7 touch down, 8 touch up, 9 touch move.
	public final void p_KeyEvent(int t_event,int t_data){
		// Codes outside 0..511 are ignored.
		if(t_data<0 || t_data>=512){
			return;
		}
		if(t_event==1){
			// A held key repeats its key down: only the first one is a hit or a back press.
			if(!bb_input.g__keyDown[t_data]){
				bb_input.g__keyHit[t_data]+=1;
				// 416: the back key.
				if(t_data==416){
					bb_app.g__app.p_OnBack();
				}
			}
			bb_input.g__keyDown[t_data]=true;
		}else if(t_event==2){
			bb_input.g__keyDown[t_data]=false;
		}
	}
	public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		// Up to 32 touches, so the touch keys are 384..415, just below the back key.
		if(t_data<0 || t_data>=32){
			return;
		}
		// Touch i is key 384+i.
		if(t_event==7){
			p_KeyEvent(1,384+t_data);
		}else if(t_event==8){
			p_KeyEvent(2,384+t_data);
		}
		// The position is stored for every event code, moves included.
		bb_input.g__touchX[t_data]=t_x;
		bb_input.g__touchY[t_data]=t_y;
	}
}
