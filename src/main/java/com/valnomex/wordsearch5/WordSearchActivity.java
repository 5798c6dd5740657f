/*
 * Runs the game on Android. onCreate builds the engine object, resets the globals with bbInit,
 * creates the game with bbMain, sets a bare View as the touch surface and starts the game. Frames
 * come from this Runnable posted to a main-looper Handler: run does one update and one render,
 * then posts itself again after the update-rate period. m_running keeps a single frame chain
 * alive, and m_suspended pairs each SuspendGame from onPause with one ResumeGame from onResume.
 * Back and escape keys and all touches are turned into engine codes and passed to the delegate.
 */
package com.valnomex.wordsearch5;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The app's one Activity: starts the game, runs its update and render frames from the main
 * looper at the game's update rate, and hands it touches, the back key, pause and resume.
 */
public class WordSearchActivity extends Activity implements Runnable,View.OnTouchListener{
	View m_view;
	/**
	 * Bound to the main looper, so frames run on the same thread as the touch and key callbacks.
	 */
	final Handler m_handler=new Handler(Looper.getMainLooper());
	boolean m_running;
	boolean m_suspended;
	@Override protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		new BBGame(this);
		bb_.bbInit();
		bb_.bbMain();
		m_view=new View(this);
		m_view.setOnTouchListener(this);
		setContentView(m_view);
		BBGame.Game().GetDelegate().p_StartGame();
	}
	@Override protected void onResume(){
		super.onResume();
		// This is false on the first onResume after onCreate, so a fresh start gets no ResumeGame.
		if(m_suspended){
			m_suspended=false;
			BBGame.Game().GetDelegate().p_ResumeGame();
		}
		p_startFrames();
	}
	@Override protected void onPause(){
		super.onPause();
		// Frames stop before SuspendGame, so no update runs on a suspended game.
		p_stopFrames();
		if(!m_suspended){
			m_suspended=true;
			BBGame.Game().GetDelegate().p_SuspendGame();
		}
	}
	@Override protected void onDestroy(){
		// The main looper outlives the Activity, so a frame that is still posted would otherwise
		// keep running.
		p_stopFrames();
		super.onDestroy();
	}
	@Override public boolean onKeyDown(int t_keyCode,KeyEvent t_e){
		int t_key=p_monkeyKey(t_keyCode);
		if(t_key==0){
			return super.onKeyDown(t_keyCode,t_e);
		}
		// 1: key down.
		BBGame.Game().GetDelegate().p_KeyEvent(1,t_key);
		return true;
	}
	@Override public boolean onKeyUp(int t_keyCode,KeyEvent t_e){
		int t_key=p_monkeyKey(t_keyCode);
		if(t_key==0){
			return super.onKeyUp(t_keyCode,t_e);
		}
		// 2: key up.
		BBGame.Game().GetDelegate().p_KeyEvent(2,t_key);
		return true;
	}
	// Monkey's key codes: 416 back, 27 escape.
	static int p_monkeyKey(int t_keyCode){
		return t_keyCode==KeyEvent.KEYCODE_BACK ? 416 : (t_keyCode==KeyEvent.KEYCODE_ESCAPE ? 27 : 0);
	}
	// The engine's touch events: 7 down, 8 up, 9 move.
	@Override public boolean onTouch(View t_view,MotionEvent t_e){
		c_GameDelegate t_d=BBGame.Game().GetDelegate();
		int t_action=t_e.getActionMasked();
		int t_i=t_e.getActionIndex();
		if(t_action==MotionEvent.ACTION_MOVE){
			for(int t_p=0;t_p<t_e.getPointerCount();t_p=t_p+1){
				t_d.p_TouchEvent(9,t_e.getPointerId(t_p),t_e.getX(t_p),t_e.getY(t_p));
			}
		}else if(t_action==MotionEvent.ACTION_DOWN || t_action==MotionEvent.ACTION_POINTER_DOWN){
			t_d.p_TouchEvent(7,t_e.getPointerId(t_i),t_e.getX(t_i),t_e.getY(t_i));
		}else if(t_action==MotionEvent.ACTION_UP || t_action==MotionEvent.ACTION_POINTER_UP || t_action==MotionEvent.ACTION_CANCEL){
			t_d.p_TouchEvent(8,t_e.getPointerId(t_i),t_e.getX(t_i),t_e.getY(t_i));
		}
		return true;
	}
	void p_startFrames(){
		// Prevents a second chain of frames, which would update twice per period.
		if(!m_running){
			m_running=true;
			m_handler.postDelayed(this,p_framePeriod());
		}
	}
	void p_stopFrames(){
		m_running=false;
		m_handler.removeCallbacks(this);
	}
	static int p_framePeriod(){
		int t_rate=bb_app.g_UpdateRate();
		// Integer milliseconds: 60 Hz gives 16 and 30 gives 33. A rate of zero or less falls back
		// to 60.
		return 1000/(t_rate>0 ? t_rate : 60);
	}
	// One update then one render; the next frame is posted unless the app has ended.
	@Override public void run(){
		if(!m_running){
			return;
		}
		if(isFinishing()){
			p_stopFrames();
			return;
		}
		c_GameDelegate t_d=BBGame.Game().GetDelegate();
		t_d.p_UpdateGame();
		// UpdateGame may have ended the app, and checking again skips the render.
		if(isFinishing()){
			p_stopFrames();
			return;
		}
		t_d.p_RenderGame();
		m_handler.postDelayed(this,p_framePeriod());
	}
}
