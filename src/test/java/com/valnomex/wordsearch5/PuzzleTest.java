/*
 * Tests the puzzle screen with touches on grid cells whose screen positions are computed from the
 * puzzle's word data. This covers finding words, the picture clue, the three hints and their coin
 * costs, the tutorial, level unlocking, the purchase dialog when coins run short, and replays.
 * open marks the first puzzles of level 1 solved before entering it, so open(1) plays puzzle "2".
 * BBMonkeyStore's switches are reset before each test, as in PurchaseTest.
 */
package com.valnomex.wordsearch5;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk=34,qualifiers="w360dp-h640dp-mdpi")
public class PuzzleTest{
	@Before public void reset(){
		BBMonkeyStore.nextPurchasePaid=false;
		BBMonkeyStore.failNextOpen=false;
	}
	@After public void stop(){
		Play.stop();
	}

	static c_PuzzleScene ps(){return (c_PuzzleScene)Play.scene();}
	static c_WordData word(int i){return ps().m_currentPuzzle.m_wordList.p_Get2(i);}
	static int coins(){return c_Data.m_getCoinCount();}

	/** English, the first puzzles of level 1 solved, then level 1 opened from the level list. */
	static void open(int solved){
		Play.start();
		Play.tap(180,121);
		for(int i=1;i<=solved;i++){
			c_Data.m_markPuzzleAsSolved(""+i,1);
		}
		Play.tap(180,210);
		Play.tap(180,90);
	}
	/** Screen centre of the grid cell at row r, column c. */
	static float[] at(int r,int c){
		c_GridCell t_c=ps().m_grid.m_cells[r][c];
		// Cells are indexed [row][column]; the cell's centre is mapped through its parent into
		// scene coordinates.
		c_Point p=t_c.m_parent.p_toScene(t_c.p_x(),t_c.p_y());
		return new float[]{p.m_x,p.m_y};
	}
	/** Screen centre of letter i of the word, read from the puzzle data. */
	static float[] at(c_WordData w,int i){
		// Word data keeps the column in x and the row in y. With start x=2, y=5 and direction
		// (1,-1), letter 3 lies at row 2, column 5.
		return at(w.m_startPos.m_y+i*w.m_direction.m_y,w.m_startPos.m_x+i*w.m_direction.m_x);
	}
	static float[] last(c_WordData w){return at(w,w.m_word.length()-1);}
	static void drag(float[]... p){
		// Each point is held 100 ms, so the input sees the finger rest on it.
		Play.touch(MotionEvent.ACTION_DOWN,p[0][0],p[0][1]);
		Play.run(100);
		for(int i=1;i<p.length;i++){
			Play.touch(MotionEvent.ACTION_MOVE,p[i][0],p[i][1]);
			Play.run(100);
		}
		Play.touch(MotionEvent.ACTION_UP,p[p.length-1][0],p[p.length-1][1]);
		Play.run(300);
	}
	static void find(c_WordData w){drag(at(w,0),last(w));}
	/** Marks all words but the last found, then finds the last by a drag. */
	static void solve(){
		int n=ps().m_currentPuzzle.m_wordList.p_Size();
		for(int i=0;i<n-1;i++){
			// Status 1 marks a word found without any input, so only the last word goes through
			// the drag.
			word(i).m_status=1;
		}
		find(word(n-1));
	}
	static void tapNode(c_Node2d n){
		c_Point p=n.m_parent.p_toScene(n.p_centerX(),n.p_centerY());
		Play.tap(p.m_x,p.m_y);
	}
	static void hint(int i){
		// Index 0 is the English text of the help button.
		Play.tapLabel(c_UIText.m_help[0]);
		tapNode(ps().m_helpDialog.m_buttons[i]);
	}

	@Test public void findWords(){
		open(1);
		int t_coins=coins();
		c_WordData w=word(0);
		Play.touch(MotionEvent.ACTION_DOWN,at(w,0)[0],at(w,0)[1]);
		Play.run(100);
		Play.touch(MotionEvent.ACTION_MOVE,last(w)[0],last(w)[1]);
		Play.run(100);
		// While the finger is still down, the selected letters are already shown as the word.
		assertTrue(Play.shows(w.m_word));
		Play.touch(MotionEvent.ACTION_UP,last(w)[0],last(w)[1]);
		Play.run(300);
		assertTrue(w.p_isSolved());
		assertTrue(ps().m_grid.m_cursorLayer.m_children.p_Get2(0).p_visible());
		assertTrue(ps().m_progressArea.m_dots.p_Get2(0).m_filled);
		assertEquals(t_coins+2,coins());
		// The find adds 2 coins and is saved as s<id>=1 in puzzle "2"'s progress.
		assertEquals(1,c_Data.m_getPuzzleProgress("2").p_GetItem3("s"+w.m_id,0));
		c_WordData v=word(1);
		// Stopping one letter short leaves the word unsolved, shows no partial text and hides the
		// cursor.
		drag(at(v,0),at(v,v.m_word.length()-2));
		assertFalse(v.p_isSolved());
		assertFalse(Play.shows(v.m_word.substring(0,v.m_word.length()-1)));
		assertFalse(ps().m_grid.m_cursor.p_visible());
		solve();
		assertTrue(Play.shows("Solved 2 of 7"));
		assertTrue(ps().m_starEmitters[0].m_emittedParticleCount>0);
		assertTrue(ps().m_msgLabel.p_visible());
		tapNode(ps().m_nextButton);
		assertEquals("3",ps().m_currentPuzzle.m_id);
	}

	@Test public void pictureClue(){
		open(1);
		c_Sprite f=ps().m_picture.m_frame;
		// The first tap moves the frame into the scene at the screen's centre (180,320) behind a
		// shade. The second tap puts it back in the picture, and so does back.
		tapNode(f);
		Play.run(600);
		assertSame(ps(),f.m_parent);
		assertEquals(180,f.p_centerX(),1);
		assertEquals(320,f.p_centerY(),1);
		assertTrue(ps().m_clueShade.p_visible());
		tapNode(f);
		Play.run(600);
		assertSame(ps().m_picture,f.m_parent);
		assertFalse(ps().m_clueShade.p_visible());
		tapNode(f);
		Play.run(600);
		Play.back();
		Play.run(600);
		assertSame(ps().m_picture,f.m_parent);
	}

	@Test public void hints(){
		open(1);
		int t_coins=coins();
		hint(0);
		assertEquals(1,ps().m_grid.m_hintLayer.m_children.p_Size());
		// The warning popup appears with the first revealed letter only; the second reveal adds a
		// mark without it.
		assertTrue(ps().m_hintWarningPopup.p_visible());
		Play.back();
		hint(0);
		assertEquals(2,ps().m_grid.m_hintLayer.m_children.p_Size());
		assertFalse(ps().m_hintWarningPopup.p_visible());
		hint(1);
		assertTrue(ps().m_progressArea.m_infoLabel.m_text.startsWith("Hint: "));
		hint(2);
		assertEquals(1,ps().m_currentPuzzle.p_getSolvedCount());
		// The two letters, the word hint and the solve together cost 40 coins.
		assertEquals(t_coins-40,coins());
	}

	@Test public void tutorial(){
		open(0);
		// With no puzzle solved, the rules show first. After they are closed, the hand and a hint
		// point to a tutorial word, and finding it replaces it with another. Finding the second
		// hides the hand and the hint line.
		assertTrue(Play.shows(c_UIText.m_rules[0]));
		Play.back();
		c_Hand h=ps().m_tutorialLayer.m_hand;
		c_WordData w=ps().m_tutorialWordData;
		assertTrue(h.p_visible());
		assertTrue(Play.shows("Hint: "+w.m_word));
		find(w);
		assertNotSame(w,ps().m_tutorialWordData);
		find(ps().m_tutorialWordData);
		assertFalse(h.p_visible());
		assertFalse(ps().m_progressArea.m_infoLabel.p_visible());
	}

	@Test public void dragOffTheLineIsIgnored(){
		open(1);
		c_WordData w=word(0);
		int n=w.m_word.length()-1,r0=w.m_startPos.m_y,c0=w.m_startPos.m_x,r1=r0+n*w.m_direction.m_y,c1=c0+n*w.m_direction.m_x;
		float[] off=null;
		for(int r=r1-1;r<=r1+1;r++){
			for(int c=c1-1;c<=c1+1;c++){
				// This picks a neighbour of the word's last cell inside the 10 by 10 grid that
				// shares no row, column or diagonal with the start, so no straight selection from
				// the start reaches it. In loop order, the last such cell is kept.
				if(r>=0 && c>=0 && r<10 && c<10 && r!=r0 && c!=c0 && Math.abs(r-r0)!=Math.abs(c-c0)){
					off=at(r,c);
				}
			}
		}
		drag(at(w,0),last(w),off);
		assertTrue(w.p_isSolved());
	}

	@Test public void unlockAtThresholdNotBefore(){
		open(2);
		// Three solved puzzles of level 1 leave level index 1 locked; the fourth unlocks it and
		// shows the unlock message.
		solve();
		assertEquals(0,c_Data.m_getLevelStatus2(1));
		tapNode(ps().m_nextButton);
		solve();
		assertEquals(1,c_Data.m_getLevelStatus2(1));
		assertTrue(Play.shows(c_UIText.m_nextLevelUnlocked[0]));
	}

	@Test public void hintWithoutCoinsOpensPurchase(){
		open(1);
		// Four coins are too few for any hint, so each hint opens the purchase dialog and nothing
		// is spent, revealed or solved.
		c_Data.m_addCoins(4-coins());
		for(int i=0;i<3;i++){
			hint(i);
			assertTrue(ps().m_purchaseDialog.p_visible());
			Play.back();
		}
		assertEquals(4,coins());
		assertEquals(0,ps().m_grid.m_hintLayer.m_children.p_Size());
		assertEquals(0,ps().m_currentPuzzle.p_getSolvedCount());
		assertFalse(ps().m_progressArea.m_infoLabel.p_visible());
	}

	@Test public void replayEarnsAndSpendsNothing(){
		// With all seven puzzles solved, level 1 opens as a replay, in which a find and the hints
		// work with zero coins and leave the count at zero.
		open(7);
		Play.back();
		c_Data.m_addCoins(-coins());
		assertTrue(ps().m_isReplay);
		find(word(0));
		hint(0);
		Play.back();
		hint(2);
		assertEquals(2,ps().m_currentPuzzle.p_getSolvedCount());
		assertEquals(0,coins());
		assertFalse(ps().m_purchaseDialog.p_visible());
	}
}
