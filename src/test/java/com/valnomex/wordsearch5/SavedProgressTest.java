/*
 * Checks what must hold across restarts and across random seeds. A found word, revealed letters
 * and the coin count must still be there after the app restarts. A puzzle's grid must not depend
 * on the random seed and must hold every word at its place. checkAndMarkSolved must accept a word
 * only at its own cells. Malformed JSON must read as an error.
 */
package com.valnomex.wordsearch5;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk=34,qualifiers="w360dp-h640dp-mdpi")
public class SavedProgressTest{
	@After
	public void tearDown(){
		Play.stop();
	}

	static c_PuzzleScene openLevel1(){
		Play.tapLabel("Play");
		Play.tap(180,90);
		// Back closes what first opens over the puzzle, so the grid takes touches.
		Play.back();
		return (c_PuzzleScene)Play.scene();
	}

	/** The revealed-letter marks of every word but the first. */
	static String revealed(c_PuzzleData d){
		String t="";
		for(int i=1;i<d.m_wordList.p_Size();i++){
			// Arrays.toString gives e.g. "[0, 1, 0]"; the marks of all words are joined so they
			// can be compared before and after the restart.
			t+=java.util.Arrays.toString(d.m_wordList.p_Get2(i).m_letterStatus);
		}
		return t;
	}

	@Test
	public void foundWordHintAndCoinsSurviveARestart(){
		Play.start();
		Play.tap(180,121);
		c_PuzzleScene s=openLevel1();
		c_WordData w=s.m_currentPuzzle.m_wordList.p_Get2(0);
		c_ArrayList13 p=s.m_grid.p_getPointsFor(w);
		// The drag joins the first two of the grid points reported for word 0, which finds it.
		Play.drag(p.p_Get2(0).m_x,p.p_Get2(0).m_y,p.p_Get2(1).m_x,p.p_Get2(1).m_y);
		assertTrue(w.p_isSolved());
		Play.tapLabel("Help");
		Play.tapLabel("Reveal a letter");
		String hinted=revealed(s.m_currentPuzzle);
		// Word 0 is left out because it is solved, so a "1" here is a letter marked by the hint.
		assertTrue(hinted,hinted.contains("1"));
		// The 100 starting coins, plus 2 for the find, minus 5 for the letter.
		assertEquals(100+2-5,c_Data.m_getCoinCount());
		Play.back();
		Play.tapLabel("Help");
		Play.tapLabel("Show a word");
		assertEquals(100+2-5-10,c_Data.m_getCoinCount());

		Play.restart();
		assertTrue(Play.scene() instanceof c_TitleScene);
		c_PuzzleData d=openLevel1().m_currentPuzzle;
		assertEquals("1",d.m_id);
		assertTrue(d.m_wordList.p_Get2(0).p_isSolved());
		assertEquals(hinted,revealed(d));
		// 100+2-5-10 = 87 coins are still shown after the restart.
		assertTrue(Play.screen().toString(),Play.shows("87"));
	}

	@Test
	public void gridIsTheSameForTheSameWordsWithEveryWordOnALine(){
		Play.start();
		for(int lang : new int[]{0,2}){
			bb_director.g_uiLanguageId=lang;
			bb_random.g_Seed=1;
			c_PuzzleData a=new c_PuzzleData().m_PuzzleData_new("5");
			// Seeds 1 and 777 must give the same grid, for language 0 and language 2 alike.
			bb_random.g_Seed=777;
			c_PuzzleData b=new c_PuzzleData().m_PuzzleData_new("5");
			assertArrayEquals(a.m_grid,b.m_grid);
			for(int i=0;i<a.m_wordList.p_Size();i++){
				c_WordData w=a.m_wordList.p_Get2(i);
				for(int k=0;k<w.m_word.length();k++){
					// Letter k of a word lies at its start plus k steps in its direction, with the
					// row taken from y.
					int row=w.m_startPos.m_y+w.m_direction.m_y*k;
					int col=w.m_startPos.m_x+w.m_direction.m_x*k;
					assertEquals(w.m_word,w.m_word.charAt(k),a.m_grid[row].charAt(col));
				}
			}
			for(String line : a.m_grid){
				for(char c : line.toCharArray()){
					// Language 2 grids may hold only capitals А–Я or Ё, which lies outside that
					// range; other grids may hold only A–Z.
					boolean ok=lang==2 ? c=='Ё' || c>='А' && c<='Я' : c>='A' && c<='Z';
					assertTrue(lang+" "+line,ok);
				}
			}
		}
	}

	@Test
	public void checkAndMarkSolvedAcceptsAWordAtItsPlaceAndRefusesACrossingOne(){
		// bbInit alone, with no Activity, sets up what WordData needs, such as the direction
		// table.
		bb_.bbInit();
		c_PuzzleData p=new c_PuzzleData();
		c_WordData cats=new c_WordData().m_WordData_new("x","0","CATS",0,null,0);
		cats.m_startPos=new c_PointInt().m_PointInt_new2(0,0);
		cats.m_direction=c_WordData.m_directions[0];
		c_WordData cat=new c_WordData().m_WordData_new("x","1","CAT",0,null,0);
		cat.m_startPos=new c_PointInt().m_PointInt_new2(0,3);
		cat.m_direction=c_WordData.m_directions[2];
		p.m_wordList.p_Add8(cats);
		p.m_wordList.p_Add8(cat);
		// CAT read from row 0, columns 0 to 2 lies on CATS's first letters and is refused; only
		// its own cells, rows 3 to 5 of column 0, solve it.
		assertNull(p.p_checkAndMarkSolved("CAT",0,0,0,2));
		assertFalse(cat.p_isSolved());
		assertSame(cat,p.p_checkAndMarkSolved("CAT",3,0,5,0));
		assertTrue(cat.p_isSolved());
	}

	@Test
	public void malformedJsonReadsAsAnError(){
		for(String text : new String[]{"{\"coins\":1","{\"coins\" 1}","{\"coins\":1} x"}){
			// An unclosed object, a missing colon and text after the object each read as type -1,
			// while a well-formed object reads as type 6.
			assertEquals(text,-1,c_JSONData.m_ReadJSON(text).m_dataType);
		}
		assertEquals(6,c_JSONData.m_ReadJSON("{\"o0\":[1]}").m_dataType);
	}
}
