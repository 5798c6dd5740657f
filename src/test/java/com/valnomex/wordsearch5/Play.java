/*
 * Every helper uses the static controller, so start must come before touch, tap, back or opened,
 * and stop clears it. Game time passes only while the main looper is idled, so each gesture ends
 * with a run. screen walks the active scene's node tree into lines "kind left top width height
 * text-or-path". shows and tapLabel parse those lines. command maps one word-and-number command
 * onto these gestures for PlayLauncher.
 */
package com.valnomex.wordsearch5;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Stands in for the touchscreen and the screen: starts the game's Activity under Robolectric,
 * plays touches, the back key and restarts, and lists what the active scene shows.
 */
class Play{
	static ActivityController<WordSearchActivity> controller;

	static void start(){
		// setup takes the Activity through create, start and resume, and the 300 ms run then
		// executes what the looper has due.
		controller=Robolectric.buildActivity(WordSearchActivity.class).setup();
		run(300);
	}

	static void stop(){
		if(controller!=null){
			// The lifecycle is undone in reverse order; the null check makes a second stop do
			// nothing.
			controller.pause().stop().destroy();
			controller=null;
		}
	}

	static void restart(){
		stop();
		start();
	}

	static void run(int ms){
		// Robolectric's main looper advances its own clock by ms and runs the tasks due in that
		// time; no real time passes, which is why waitFor also sleeps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static void touch(int action,float x,float y){
		// Touches go to the first child of the content view; with mdpi one dp is one pixel, so
		// coordinates are pixels on a 360 by 640 screen.
		View view=((ViewGroup)controller.get().findViewById(android.R.id.content)).getChildAt(0);
		long t=SystemClock.uptimeMillis();
		MotionEvent event=MotionEvent.obtain(t,t,action,x,y,0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	static void tap(float x,float y){
		touch(MotionEvent.ACTION_DOWN,x,y);
		run(100);
		touch(MotionEvent.ACTION_UP,x,y);
		run(300);
	}

	static void drag(float x1,float y1,float x2,float y2){
		touch(MotionEvent.ACTION_DOWN,x1,y1);
		run(100);
		for(int i=1;i<=10;i++){
			// Ten equal steps 50 ms apart: from (0,0) to (100,50), step 3 is at (30,15).
			touch(MotionEvent.ACTION_MOVE,x1+(x2-x1)*i/10,y1+(y2-y1)*i/10);
			run(50);
		}
		touch(MotionEvent.ACTION_UP,x2,y2);
		run(300);
	}

	static void back(){
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
		run(300);
	}

	/** Lets the time pass on the game's clock and as much in real time, so network answers can arrive. */
	static void waitFor(int ms) throws InterruptedException{
		// The wait is rounded up to whole 100 ms steps: 250 gives three steps, 300 ms.
		for(int t=0;t<ms;t+=100){
			Thread.sleep(100);
			run(100);
		}
	}

	static void command(String t_cmd) throws InterruptedException{
		// Words are split on whitespace and each word after the first is parsed as a number; "tap
		// 10 20" gives n = {0,10,20}. Too few numbers throws ArrayIndexOutOfBoundsException, and a
		// word that is not a number throws NumberFormatException.
		String[] w=t_cmd.trim().split("\\s+");
		float[] n=new float[w.length];
		for(int i=1;i<w.length;i++){
			n[i]=Float.parseFloat(w[i]);
		}
		switch(w[0]){
			case "tap": tap(n[1],n[2]); break;
			case "drag": drag(n[1],n[2],n[3],n[4]); break;
			case "back": back(); break;
			case "wait": waitFor(Math.max(300,(int)n[1])); break;
			case "restart": restart(); break;
			default: throw new IllegalArgumentException("unknown command: "+t_cmd);
		}
	}

	static c_Scene scene(){
		return bb_director.g_activeScene;
	}

	/** The visible labels and sprites of the active scene in drawing order, one line each. */
	static List<String> screen(){
		List<String> t_lines=new ArrayList<String>();
		if(scene()!=null){
			walk(scene(),t_lines);
		}
		return t_lines;
	}

	static void walk(c_Node2d t_node,List<String> t_lines){
		// A hidden node hides its whole subtree, so none of its children are listed.
		if(!t_node.p_visible()){
			return;
		}
		String t_what=null;
		if(t_node instanceof c_Label){
			t_what="label "+rect(t_node)+" "+((c_Label)t_node).m_text;
		}else if(t_node instanceof c_Sprite && ((c_Sprite)t_node).m_image!=null){
			t_what="sprite "+rect(t_node)+" "+((c_Sprite)t_node).m_image.m_path;
		}
		if(t_what!=null){
			t_lines.add(t_what);
		}
		for(int i=0;i<t_node.m_children.p_Size();i++){
			walk(t_node.m_children.p_Get2(i),t_lines);
		}
	}

	static String rect(c_Node2d t_node){
		// Left and top are mapped to scene coordinates through the parent; a node without a parent
		// uses its own values.
		c_Point t_p=t_node.m_parent==null ? null : t_node.m_parent.p_toScene(t_node.p_left(),t_node.p_top());
		float t_x=t_p==null ? t_node.p_left() : t_p.m_x;
		float t_y=t_p==null ? t_node.p_top() : t_p.m_y;
		return Math.round(t_x)+" "+Math.round(t_y)+" "+Math.round(t_node.p_width())+" "+Math.round(t_node.p_height());
	}

	/** True when a visible label of the active scene shows this text. */
	static boolean shows(String t_text){
		for(String t_line : screen()){
			// Only the end of the line is compared, so a label "Solved 2 of 7" also matches
			// shows("7").
			if(t_line.startsWith("label ") && t_line.endsWith(" "+t_text)){
				return true;
			}
		}
		return false;
	}

	/** Taps the middle of the first visible label that shows this text. */
	static void tapLabel(String t_text){
		for(String t_line : screen()){
			// The limit of 6 keeps any spaces of a label's text together in w[5].
			String[] w=t_line.split(" ",6);
			if(w[0].equals("label") && w[5].equals(t_text)){
				tap(Float.parseFloat(w[1])+Float.parseFloat(w[3])/2,Float.parseFloat(w[2])+Float.parseFloat(w[4])/2);
				return;
			}
		}
		throw new AssertionError("no label "+t_text+" in "+screen());
	}

	static void print(String t_cmd){
		System.out.println("== "+t_cmd);
		System.out.println("scene "+(scene()==null ? "none" : scene().getClass().getSimpleName()));
		for(String t_line : screen()){
			System.out.println(t_line);
		}
	}
}
