/*
 * Checks the first start: with no saved language and a Russian default locale, the language scene
 * opens with ten buttons, Russian listed second, and the store already in state 1; once language 0
 * is saved, a restart opens the title instead.
 */
package com.valnomex.wordsearch5;

import static org.junit.Assert.*;

import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk=34,qualifiers="w360dp-h640dp-mdpi")
public class StartTest{
	@Before public void before(){
		BBMonkeyStore.nextPurchasePaid=false;
		BBMonkeyStore.failNextOpen=false;
	}
	/**
	 * Puts the default locale back to US so a later test does not start in Russian.
	 */
	@After public void after(){
		Play.stop();
		Locale.setDefault(Locale.US);
	}

	@Test public void firstStartShowsLanguagesThenTheSavedLanguageShowsTheTitle(){
		Locale.setDefault(new Locale("ru","RU"));
		Play.start();
		assertTrue(Play.scene() instanceof c_LanguageScene);
		assertEquals(10,((c_LanguageScene)Play.scene()).m_buttons.p_Size());
		assertTrue(Play.screen().get(1).endsWith(" Русский"));
		assertEquals(1,bb_.g_purchaseManager.m__store.m__state);
		c_Data.m_setLanguage(0);
		Play.restart();
		assertTrue(Play.scene() instanceof c_TitleScene);
		assertTrue(Play.shows("Play"));
		assertTrue(Play.shows("language"));
		assertTrue(((c_TitleScene)Play.scene()).m_soundButton.p_visible());
	}
}
