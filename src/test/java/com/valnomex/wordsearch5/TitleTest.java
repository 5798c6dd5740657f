/*
 * Tests the title and language scenes through taps and the back key: choosing a language stores it
 * under "lang", a CJK language first shows a loading message, the sound button and reset dialog
 * change saved preferences, and back on these scenes finishes the activity. tapNode, pref and
 * holdBack help the tests aim at nodes, read saved values and press back.
 */
package com.valnomex.wordsearch5;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk=34,qualifiers="w360dp-h640dp-mdpi")
public class TitleTest{
	@Before public void before(){
		BBMonkeyStore.nextPurchasePaid=false;
		BBMonkeyStore.failNextOpen=false;
	}
	@After public void after(){
		Play.stop();
	}

	static void tapNode(c_Node2d t_node){
		// The centre is in the parent's coordinates, so the parent converts it to the scene point
		// that Play.tap expects.
		c_Point t_p=t_node.m_parent.p_toScene(t_node.p_centerX(),t_node.p_centerY());
		Play.tap(t_p.m_x,t_p.m_y);
	}
	static c_TitleScene title(){
		return (c_TitleScene)Play.scene();
	}
	static int pref(String t_key){
		// Gives -1 when the key is not saved.
		return bb_director.g_sharedPreferences.p_GetItem3(t_key,-1);
	}
	/** Back held down: its key down repeats in a later frame before the key up. */
	static void holdBack(){
		Play.controller.get().dispatchKeyEvent(new KeyEvent(0,0,KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK,0));
		Play.run(500);
		// The last KeyEvent argument is the repeat count, so this is the held key's repeat.
		Play.controller.get().dispatchKeyEvent(new KeyEvent(0,0,KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK,1));
		Play.run(100);
		Play.controller.get().dispatchKeyEvent(new KeyEvent(0,0,KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK,0));
		Play.run(300);
	}
	static boolean finishing(){
		return Play.controller.get().isFinishing();
	}

	@Test public void choosingALanguageSavesItAndTheTitleShowsIt(){
		Play.start();
		Play.tapLabel("Deutsch");
		assertEquals(1,pref("lang"));
		assertTrue(Play.shows("Spielen"));
		c_BitmapFont t_font=bb_uigraphics.g_smallFont;
		Play.tapLabel("sprache");
		assertTrue(Play.scene() instanceof c_LanguageScene);
		Play.tapLabel("Deutsch");
		assertTrue(Play.scene() instanceof c_TitleScene);
		// Choosing the language already in use keeps the same font object, so nothing was
		// reloaded.
		assertSame(t_font,bb_uigraphics.g_smallFont);
		Play.tapLabel("sprache");
		Play.back();
		assertTrue(finishing());
	}

	@Test public void aCjkLanguageShowsTheWaitMessageBeforeItsFontsLoad(){
		Play.start();
		c_BitmapFont t_font=bb_uigraphics.g_smallFont;
		// Press and release are sent 100 ms apart; until the fonts of language 7 load, its loading
		// text shows and the old font stays.
		Play.touch(MotionEvent.ACTION_DOWN,180,429);
		Play.run(100);
		Play.touch(MotionEvent.ACTION_UP,180,429);
		assertTrue(Play.shows(c_UIText.m_loading[7]));
		assertSame(t_font,bb_uigraphics.g_smallFont);
		Play.run(300);
		assertTrue(Play.shows(c_UIText.m_play[7]));
	}

	@Test public void soundPlayAndTheResetDialog(){
		Play.start();
		Play.tapLabel("English");
		BBAudioDevice.played.clear();
		tapNode(title().m_soundButton);
		Play.tapLabel("language");
		assertTrue(BBAudioDevice.played.isEmpty());
		// Seeded progress and coins give Cancel and OK something to keep or clear.
		bb_director.g_sharedPreferences.p_AddPrim2("unlockedLevels",12);
		bb_director.g_sharedPreferences.p_AddPrim2("coins",555);
		c_Data.m_saveData();
		Play.restart();
		assertFalse(bb_director.g_soundManager.m_enabled);
		tapNode(title().m_soundButton);
		assertEquals(1,BBAudioDevice.played.size());
		Play.tapLabel("Reset");
		Play.tapLabel("Cancel");
		assertFalse(title().m_resetDialog.p_visible());
		assertEquals(555,pref("coins"));
		tapNode(title().m_resetButton);
		// One press of back, even repeated, only closes the dialog.
		holdBack();
		assertFalse(title().m_resetDialog.p_visible());
		assertFalse(finishing());
		assertEquals(555,pref("coins"));
		Play.tapLabel("Reset");
		Play.tapLabel("OK");
		assertEquals(100,pref("coins"));
		assertEquals(1,pref("unlockedLevels"));
		assertFalse(Play.shows("Reset"));
		Play.tapLabel("Play");
		assertTrue(Play.scene() instanceof c_LevelScene);
		Play.restart();
		Play.back();
		assertTrue(finishing());
	}
}
