/*
 * Drives in-app purchases through BBMonkeyStore's static switches. nextPurchasePaid decides
 * whether the next purchase completes, and failNextOpen makes the store's opening fail. Both are
 * reset before each test so that one test's setting cannot reach the next. Each test opens a
 * puzzle with zero coins and buys either through the help dialog or directly through the purchase
 * manager.
 */
package com.valnomex.wordsearch5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk=34,qualifiers="w360dp-h640dp-mdpi")
public class PurchaseTest{
	@Before
	public void reset(){
		BBMonkeyStore.nextPurchasePaid=false;
		BBMonkeyStore.failNextOpen=false;
	}

	@After
	public void tearDown(){
		Play.stop();
	}

	/** English, Play, level 1, rules popup closed, no coins left. */
	static c_PuzzleScene puzzle(){
		Play.start();
		Play.tap(180,121);
		Play.tap(180,210);
		Play.tap(180,90);
		Play.tap(290,193);
		// Zero coins can pay for no help option, so the help dialog leads to the purchase dialog.
		bb_director.g_sharedPreferences.p_AddPrim2("coins",0);
		return (c_PuzzleScene)Play.scene();
	}

	static void buy(int t_pack){
		bb_.g_purchaseManager.p_sendPurchaseRequest(c_Data.m_getSku(t_pack));
	}

	@Test
	public void tapOnPackUnpaidLeavesCoins(){
		c_PuzzleScene t_scene=puzzle();
		Play.tapLabel("Help");
		Play.tapLabel("Solve a word");
		assertTrue(t_scene.m_purchaseDialog.p_visible());
		assertTrue(Play.shows("for $3.99"));
		// Unpaid, the dialog closes and the store holds SKU 2 as being bought, but no coins are
		// added and the player is not marked as paying.
		Play.tapLabel("Pile of coins");
		Play.run(500);
		assertFalse(t_scene.m_purchaseDialog.p_visible());
		assertEquals(c_Data.m_getSku(2),bb_.g_purchaseManager.m__store.m__buying.identifier);
		assertEquals(0,c_Data.m_getCoinCount());
		assertFalse(bb_.g_isPayingUser);
	}

	@Test
	public void paidPurchaseAddsPackCoinsAndSavesThem(){
		puzzle();
		BBMonkeyStore.nextPurchasePaid=true;
		buy(1);
		Play.run(500);
		// Pack 1 brings 250 coins, and these, together with the paying flag, are still there after
		// the restart.
		assertEquals(250,c_Data.m_getCoinCount());
		assertTrue(bb_.g_isPayingUser);
		assertTrue(Play.shows("Success"));
		assertTrue(Play.shows("250"));
		Play.restart();
		assertEquals(250,c_Data.m_getCoinCount());
		assertTrue(bb_.g_isPayingUser);
	}

	@Test
	public void requestWhileBusyAnswersCancelled(){
		puzzle();
		buy(0);
		// The second request comes while the first is still open, so it is answered with
		// "Cancelled" and message iapMsg[0][2], and no coins are added.
		buy(1);
		Play.run(500);
		assertTrue(Play.shows("Cancelled"));
		assertTrue(Play.shows(c_UIText.m_iapMsg[0][2]));
		assertEquals(0,c_Data.m_getCoinCount());
	}

	@Test
	public void requestBeforeStoreOpenOpensItAndBuys(){
		BBMonkeyStore.failNextOpen=true;
		puzzle();
		// The store stays closed after the failed open; the purchase request opens it and
		// completes pack 0 for 100 coins.
		assertFalse(bb_.g_purchaseManager.m__store.p_IsOpen());
		BBMonkeyStore.nextPurchasePaid=true;
		buy(0);
		Play.run(500);
		assertTrue(bb_.g_purchaseManager.m__store.p_IsOpen());
		assertEquals(100,c_Data.m_getCoinCount());
		assertTrue(Play.shows("Success"));
	}
}
