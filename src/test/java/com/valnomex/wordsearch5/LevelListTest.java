/*
 * Drives the level list carousel with real touch events and checks where its tiles end up in scene
 * coordinates. A slow press moves the list by the distance dragged and stops at either end. A
 * quick sweep keeps sliding after release and then comes to rest. A move shorter than the
 * director's scroll threshold still counts as a tap.
 */
package com.valnomex.wordsearch5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk=34,qualifiers="w360dp-h640dp-mdpi")
public class LevelListTest{
	@After public void tearDown(){
		Play.stop();
	}

	/** Starts on the level list (English, Play); only level 1 is open. */
	static c_Carousel openList(){
		Play.start();
		Play.tap(180,121);
		Play.tap(180,210);
		return ((c_LevelScene)Play.scene()).m_levelList;
	}

	static float tileY(c_Carousel t_list,int t_index,float t_y){
		// Scene y of the point at height t_y inside tile t_index, which follows the list's scroll.
		return t_list.m_tiles.p_Get2(t_index).p_toScene(0,t_y).m_y;
	}

	/** Presses at (180,y1), moves to y2 and rests there, then releases (too slow to slide). */
	static void press(float t_y1,float t_y2){
		Play.touch(MotionEvent.ACTION_DOWN,180,t_y1);
		// Resting 100 ms at each end leaves no speed at release, so the list stops where the
		// finger stopped.
		Play.run(100);
		Play.touch(MotionEvent.ACTION_MOVE,180,t_y2);
		Play.run(100);
		Play.touch(MotionEvent.ACTION_UP,180,t_y2);
		Play.run(300);
	}

	@Test public void tapOpensAnOpenLevelOnly(){
		openList();
		// Level 2's tile at y 160 is still locked, so the tap leaves the level list showing; the
		// tap at y 90 then opens level index 0 as a first play.
		Play.tap(180,160);
		assertTrue(Play.scene() instanceof c_LevelScene);
		Play.tap(180,90);
		c_PuzzleScene t_scene=(c_PuzzleScene)Play.scene();
		assertEquals(0,t_scene.m_level);
		assertFalse(t_scene.m_isReplay);
	}

	@Test public void dragStopsAtEitherEnd(){
		c_Carousel t_list=openList();
		float t_bottom=t_list.p_toScene(0,t_list.p_height()).m_y;
		// A drag of 550 px upward stops with the bottom of the last tile (index 11) on the list's
		// bottom edge; the drag downward puts tile 0's top on the list's top edge.
		press(600,50);
		assertEquals(t_bottom,tileY(t_list,11,t_list.m_tiles.p_Get2(11).p_height()),0.01f);
		float t_top=t_list.p_toScene(0,0).m_y;
		press(100,600);
		assertEquals(t_top,tileY(t_list,0,0),0.01f);
	}

	@Test public void sweepSlidesOnAndStops(){
		c_Carousel t_list=openList();
		Play.touch(MotionEvent.ACTION_DOWN,180,400);
		Play.run(100);
		for(int i=1;i<=6;i++){
			// Six steps of 10 px, 34 ms apart (about 0.3 px per ms), leave an upward speed at
			// release.
			Play.touch(MotionEvent.ACTION_MOVE,180,400-10*i);
			Play.run(34);
		}
		Play.touch(MotionEvent.ACTION_UP,180,330);
		float t_released=t_list.p_getScrollPosition();
		Play.run(300);
		float t_sliding=t_list.p_getScrollPosition();
		assertTrue(t_sliding<t_released-5);
		Play.run(3000);
		float t_stopped=t_list.p_getScrollPosition();
		Play.run(500);
		assertEquals(t_stopped,t_list.p_getScrollPosition(),0);
		assertTrue(t_stopped<t_sliding && t_stopped>t_list.m_backScrollLimit);
		// After it stops, the list rests short of the back-scroll limit and no scroll action is
		// left running.
		assertEquals(0,t_list.m_scrollLayer.m_actions.p_Size());
	}

	@Test public void shortPressIsATap(){
		openList();
		float t_threshold=bb_director.g_scrollThreshold;
		// A move of threshold+2 px counts as a scroll and keeps the list showing; a move of
		// threshold-2 px is a tap and opens level index 0.
		press(80,80-t_threshold-2);
		assertTrue(Play.scene() instanceof c_LevelScene);
		press(80,80-t_threshold+2);
		assertEquals(0,((c_PuzzleScene)Play.scene()).m_level);
	}
}
