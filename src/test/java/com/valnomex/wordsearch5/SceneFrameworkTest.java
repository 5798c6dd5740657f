/*
 * Drives the game under Robolectric through Play, tapping screen points and running frames, to
 * check popup exit-button hit-testing, the popup grow and shrink animation, and timer and move
 * actions stepped by p_updateActions. tearDown stops the game after each test so no scene carries
 * over.
 */
package com.valnomex.wordsearch5;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk=34,qualifiers="w360dp-h640dp-mdpi")
public class SceneFrameworkTest{
	@After public void tearDown(){
		Play.stop();
	}

	// English, Play, level 1: the first puzzle opens with the rules popup.
	static c_PuzzleScene firstPuzzle(){
		Play.start();
		Play.tap(180,121);
		Play.tap(180,210);
		Play.tap(180,90);
		// Half a second of frames lets the last tap's scene appear; the cast fails if the three
		// taps did not end on a puzzle scene.
		Play.run(500);
		return (c_PuzzleScene)Play.scene();
	}

	@Test public void tapHitsThePopupsNestedExitButtonOnly(){
		c_TextPopup t_popup=firstPuzzle().m_instructionsPopup;
		// The 256x288 popup is centred at (180,320), grown back from 10%; its exit button, inside
		// its header, covers 278..304 x 180..206 on screen (hit area a quarter larger).
		Play.tap(318,193);
		// The tap at x=318 lies past both the enlarged hit area (about 275..307) and the popup's
		// right edge at 308, so nothing changes.
		assertTrue(t_popup.p_visible());
		assertFalse(t_popup.m_isLocked);
		// (291,193) is the centre of the button's 278..304 x 180..206 box.
		Play.tap(291,193);
		assertFalse(t_popup.p_visible());
	}

	@Test public void popupGrowsFromATenthAndHidesWithItsSizeRestored(){
		Play.start();
		Play.tap(180,121);
		c_ResetDialog t_dlg=((c_TitleScene)Play.scene()).m_resetDialog;
		float t_w=t_dlg.p_width();
		float t_bw=t_dlg.m_exitButton.p_width();
		t_dlg.p_show(true);
		assertTrue(t_dlg.p_visible());
		assertEquals(t_w*0.1f,t_dlg.p_width(),0.01f);
		assertEquals(t_bw*0.1f,t_dlg.m_exitButton.p_width(),0.01f);
		// The grow takes 250 ms in all: after 125 ms the width is past half, and after another 125
		// ms both sizes are back to full.
		t_dlg.p_updateActions(125);
		assertTrue(t_dlg.p_width()>t_w*0.5f);
		t_dlg.p_updateActions(125);
		assertEquals(t_w,t_dlg.p_width(),0.01f);
		assertEquals(t_bw,t_dlg.m_exitButton.p_width(),0.01f);
		t_dlg.p_show(false);
		// Hiding lasts longer than 200 ms and ends within 250 ms; the restored size means the next
		// show starts again from a tenth of the full size.
		t_dlg.p_updateActions(200);
		assertTrue(t_dlg.p_visible());
		assertTrue(t_dlg.p_width()<t_w);
		t_dlg.p_updateActions(50);
		assertFalse(t_dlg.p_visible());
		assertEquals(t_w,t_dlg.p_width(),0.01f);
		assertEquals(t_bw,t_dlg.m_exitButton.p_width(),0.01f);
	}

	@Test public void repeatingTimerFiresAgainAndChainedMovesReachTheirEnd(){
		Play.start();
		final List<Integer> t_fired=new ArrayList<Integer>();
		c_IActionCallback t_cb=new c_IActionCallback(){
			public void p_onActionComplete(c_Action t_action,c_Node2d t_node){
				t_fired.add(((c_TimerAction)t_action).m__timerId);
			}
		};
		c_Node2d t_node=new c_Node2d().m_Node2d_new();
		t_node.p_addAction(new c_TimerAction().m_TimerAction_new(250,0,t_cb,false));
		t_node.p_addAction(new c_TimerAction().m_TimerAction_new(500,1,t_cb,true));
		// Timer 0 fires once at 250 ms and timer 1 repeats every 500 ms; elapsed time after each
		// call is 200 (none), 300 (0), 600 (1), then 1100 (1 again), which leaves only the
		// repeating timer.
		t_node.p_updateActions(200);
		assertEquals("[]",t_fired.toString());
		t_node.p_updateActions(100);
		t_node.p_updateActions(300);
		assertEquals("[0, 1]",t_fired.toString());
		t_node.p_updateActions(500);
		assertEquals("[0, 1, 1]",t_fired.toString());
		assertEquals(1,t_node.m_actions.p_Size());

		// Each 160 px segment takes 160/(640*0.00025) = 1000 ms; 500 ms after the last one the
		// layer hides the hand.
		c_TutorialLayer t_layer=new c_TutorialLayer().m_TutorialLayer_new(360,640);
		c_ArrayList13 t_points=new c_ArrayList13().m_ArrayList_new();
		t_points.p_Add10(new c_Point().m_Point_new2(0,0));
		t_points.p_Add10(new c_Point().m_Point_new2(0,160));
		t_points.p_Add10(new c_Point().m_Point_new2(160,160));
		t_layer.p_doDrag(t_points,false,false);
		c_Hand t_hand=t_layer.m_hand;
		t_layer.p_updateActions(1000);
		assertEquals(160,t_hand.p_y(),0.01f);
		t_layer.p_updateActions(500);
		// At 1500 ms the hand is halfway along the second, horizontal segment.
		assertEquals(80,t_hand.p_x(),0.5f);
		t_layer.p_updateActions(500);
		assertEquals(160,t_hand.p_x(),0.01f);
		assertTrue(t_hand.p_visible());
		t_layer.p_updateActions(500);
		assertFalse(t_hand.p_visible());
		assertFalse(t_layer.m__isActive);
	}
}
