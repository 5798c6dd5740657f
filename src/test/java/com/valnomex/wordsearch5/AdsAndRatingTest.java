/*
 * Checks the rating invitation and the cross-promotion ads against a local HTTP server that serves
 * the ad config named NAME and one icon from stubs/ads. Before each test the system property
 * wordsearch.adsUrl is pointed at that server, and after the test it is restored. Each test starts
 * the game and waits until the ad manager's first request has been answered. It then drives the
 * screen through Play and checks the coin count and the market link that was opened.
 */
package com.valnomex.wordsearch5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk=34,qualifiers="w360dp-h640dp-mdpi")
public class AdsAndRatingTest{
	static final String NAME="com.valnomex.wordsearch5.1";
	HttpServer server;
	String config;
	String testUrl;

	@Before public void serve() throws Exception{
		// The raw stub text is kept so that badConfigsKeepTheManagerAsItWas can feed it straight
		// to a new manager.
		config=new String(Files.readAllBytes(Paths.get("stubs/ads/"+NAME)),"UTF-8");
		// Port 0 lets the system choose a free port, which is read back below to build the URL.
		server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
		server.createContext("/",x->{
			String path=x.getRequestURI().getPath();
			// Any other path gets a 404 with an empty ad list, so a manager asking for an unknown
			// config sees no ads.
			boolean ok=path.equals("/"+NAME) || path.equals("/sudoku_breeze.png");
			byte[] b=ok ? Files.readAllBytes(Paths.get("stubs/ads"+path)) : "{\"ads\":[]}".getBytes("UTF-8");
			x.sendResponseHeaders(ok ? 200 : 404,b.length);
			x.getResponseBody().write(b);
			x.close();
		});
		server.start();
		// The previous value is kept so that end can put it back after the test.
		testUrl=System.getProperty("wordsearch.adsUrl");
		System.setProperty("wordsearch.adsUrl","http://127.0.0.1:"+server.getAddress().getPort()+"/");
	}

	@After public void end(){
		Play.stop();
		server.stop(0);
		System.setProperty("wordsearch.adsUrl",testUrl);
	}

	/** Starts in English and lets real time pass until the manager's first answer came. */
	static void start() throws Exception{
		Play.start();
		Play.tap(180,121);
		await(bb_.g_adManager,0);
	}

	static void await(c_AdManager m,int id) throws Exception{
		// This polls at most 200 times, each with 10 ms of real time and 40 ms of game time, so
		// about 2 s of real time in all. It stops once request slot id of the manager is empty. On
		// timeout it returns without failing, so a later assertion reports the missing answer.
		for(int i=0;i<200 && m.m_requests.p_Get2(id)!=null;i++){
			Thread.sleep(10);
			Play.run(40);
		}
	}

	static String opened(){
		// Robolectric records each Activity that is started; this takes the next one, which must
		// be a VIEW intent, and returns its URI.
		Intent i=shadowOf(Play.controller.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW,i.getAction());
		return i.getDataString();
	}

	/** From the title, opens level 1 with puzzles 1-6 solved and one word of puzzle 7 left, solves it; true when the invitation shows. */
	static boolean solveLast(){
		for(int i=1;i<=7;i++) c_Data.m_markPuzzleAsSolved(""+i,5);
		// Setting "status" and "s2" back to 0 in puzzle 7's progress reopens that puzzle with only
		// word 2 unfound.
		c_Data.m_getPuzzleProgress("7").p_AddPrim2("status",0);
		c_Data.m_getPuzzleProgress("7").p_AddPrim2("s2",0);
		Play.tap(180,210);
		Play.tap(180,90);
		c_PuzzleScene s=(c_PuzzleScene)Play.scene();
		// Word 2 is found by dragging from the first to the second of the grid points that the
		// grid reports for it.
		c_ArrayList13 p=s.m_grid.p_getPointsFor(s.m_currentPuzzle.m_wordList.p_Get2(2));
		Play.drag(p.p_Get2(0).m_x,p.p_Get2(0).m_y,p.p_Get2(1).m_x,p.p_Get2(1).m_y);
		Play.tapLabel("Next");
		return Play.shows("Rate");
	}

	/**
	 * The first finish declines both the invitation and the ad that follows. The second finish
	 * accepts, which gives 50 coins and opens the store page. After a restart the rating is still
	 * recorded and no invitation appears.
	 */
	@Test public void ratingInvitation() throws Exception{
		start();
		assertTrue(solveLast());
		Play.tapLabel("Later");
		assertTrue(Play.shows("Sudoku Breeze"));
		Play.tapLabel("Later");
		assertTrue(Play.scene() instanceof c_LevelScene);
		Play.back();
		assertTrue(solveLast());
		int coins=c_Data.m_getCoinCount();
		Play.tapLabel("Rate");
		assertEquals(coins+50,c_Data.m_getCoinCount());
		assertEquals("market://details?id=com.valnomex.wordsearch5",opened());
		assertTrue(Play.scene() instanceof c_LevelScene);
		Play.restart();
		assertTrue(c_Data.m_hasRated());
		assertFalse(solveLast());
	}

	@Test public void crossPromotion() throws Exception{
		start();
		c_Data.m_unlockLevel(1);
		c_Data.m_saveData();
		Play.restart();
		await(bb_.g_adManager,0);
		// This string has the form Play.screen uses for a sprite (left, top, width, height and
		// image path), with the icon loaded from the stub server.
		String icon="sprite 44 450 61 61 "+c_AdManager.m_dataURL+"sudoku_breeze.png";
		for(int i=0;i<200 && !Play.screen().contains(icon);i++){
			Thread.sleep(10);
			Play.run(40);
		}
		assertTrue(Play.screen().contains(icon));
		Play.tap(180,210);
		Play.tap(180,90);
		Play.back();
		Play.back();
		int coins=c_Data.m_getCoinCount();
		Play.tapLabel("Install");
		// Installing from the ad popup gives 25 coins. The 35 checked at the end is also counted
		// from before this install.
		assertEquals(coins+25,c_Data.m_getCoinCount());
		assertEquals("market://details?id=com.example.sudokubreeze",opened());
		assertTrue(Play.scene() instanceof c_LevelScene);
		Play.tap(180,90);
		Play.back();
		Play.tap(20,20);
		assertTrue(Play.shows("Solitaire Garden"));
		Play.tapLabel("Later");
		assertTrue(Play.scene() instanceof c_LevelScene);
		Play.back();
		Play.run(600);
		Play.tapLabel("Jigsaw Trip");
		assertEquals(coins+35,c_Data.m_getCoinCount());
		assertEquals("market://details?id=com.example.jigsawtrip",opened());
	}

	@Test public void noServerNoAd() throws Exception{
		// With the server down before the game starts, no ad interrupts leaving a puzzle, and back
		// lands on the level list.
		server.stop(0);
		start();
		Play.tap(180,210);
		Play.tap(180,90);
		Play.back();
		Play.back();
		assertTrue(Play.scene() instanceof c_LevelScene);
	}

	@Test public void aSnoozedAdComesBackAfterFiveRounds() throws Exception{
		start();
		c_AdManager m=bb_.g_adManager;
		m.p_chooseNextAd();
		// Once snoozed, sudoku breeze is passed over for five choices and comes back on the sixth.
		assertEquals("com.example.sudokubreeze",m.p_appId());
		m.p_snoozeAd();
		for(int i=0;i<5;i++){
			m.p_chooseNextAd();
			assertEquals("com.example.solitairegarden",m.p_appId());
		}
		m.p_chooseNextAd();
		assertEquals("com.example.sudokubreeze",m.p_appId());
	}

	@Test public void badConfigsKeepTheManagerAsItWas() throws Exception{
		start();
		c_AdManager m=new c_AdManager().m_AdManager_new("missing");
		// A config with no ads leaves the manager not ready and unable to choose an ad.
		m.p_parseData("{\"adFrequency\":3}");
		assertFalse(m.m__isReady);
		assertFalse(m.p_chooseNextAd());
		m.p_parseData(config);
		c_ArrayList7 ads=m.m_ads;
		// p_init's request for "missing" gets the 404 empty list, yet the ads parsed before stay
		// the same list object.
		await(m,m.p_init());
		assertSame(ads,m.m_ads);
		assertTrue(m.p_chooseNextAd());
	}
}
