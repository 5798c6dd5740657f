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
		// No config server answers here.
		System.setProperty("wordsearch.adsUrl","http://127.0.0.1:1/");
	}
	@After public void after(){
		Play.stop();
		System.clearProperty("wordsearch.adsUrl");
		Locale.setDefault(Locale.US);
	}

	@Test public void firstStartShowsLanguagesThenTheSavedLanguageShowsTheTitle(){
		Locale.setDefault(new Locale("ru","RU"));
		Play.start();
		assertTrue(Play.scene() instanceof c_LanguageScene);
		assertEquals(10,((c_LanguageScene)Play.scene()).m_buttons.p_Size());
		assertTrue(Play.screen().get(1).endsWith(" Русский"));
		assertEquals(1,bb_.g_purchaseManager.m__store.m__state);
		Play.run(1000);
		assertEquals(0,bb_.g_adManager.m_requestId);
		assertNull(bb_.g_adManager.m_requests.p_Get2(0));
		assertFalse(bb_.g_adManager.m__isReady);
		c_Data.m_setLanguage(0);
		Play.restart();
		assertTrue(Play.scene() instanceof c_TitleScene);
		assertTrue(Play.shows("Play"));
		assertTrue(Play.shows("language"));
		assertTrue(((c_TitleScene)Play.scene()).m_soundButton.p_visible());
	}

	@Test public void onlyActiveLanguagesGetAButtonAndAnInactiveDeviceLanguageIsNotFirst(){
		Play.start();
		Locale.setDefault(Locale.GERMANY);
		c_Data.m_langActive=new int[]{1,0,1,0,0,0,0,0,0,0};
		c_ArrayList6 t_buttons=new c_LanguageScene().m_LanguageScene_new().m_buttons;
		assertEquals(2,t_buttons.p_Size());
		assertEquals("0",t_buttons.p_Get2(0).m_id);
		assertEquals("2",t_buttons.p_Get2(1).m_id);
	}
}
