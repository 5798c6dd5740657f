/*
 * Runs one word-search level screen. The constructor method lays out a scaled background with
 * header, picture, progress and grid areas stacked top to bottom, and adds shades, dialogs and
 * star emitters at fixed z-orders. p_initWith loads the level's puzzle queue and hint costs, and
 * p_startNextPuzzle then loads one puzzle at a time into the areas. Grid callbacks end in
 * p_onWordSolved, which awards coins, saves progress, may unlock the next level and shows a Next
 * button once a puzzle is complete. p_receiveInput gives touches to the first visible popup,
 * otherwise to the areas, and p_onButtonPressed handles the buttons of each popup. In replay mode,
 * hint charges, word rewards and progress saves are skipped.
 */
package com.valnomex.wordsearch5;

class c_PuzzleScene extends c_Scene implements c_IPuzzleScene, c_IDialogCallback, c_IPurchaseListener
{
	/**
	 * Full-screen shade at z 6. p_showZoomedClue places the zoomed clue sprite at z 7 so the
	 * sprite sits above it.
	 */
	c_Shade m_clueShade;
	/**
	 * Full-screen shade at z 8, shown behind the success message and Next button (z 9) and by
	 * dialogs through p_showDialogShade.
	 */
	c_Shade m_dlgShade;
	c_HeaderArea m_headerArea;
	c_PictureArea m_picture;
	c_ProgressArea m_progressArea;
	c_GridArea m_grid;
	c_PictureHelpDialog m_helpDialog;
	c_PurchaseDialog m_purchaseDialog;
	/**
	 * Six emitters that share one setup. The first four sit at z 8 and p_showNextButton fires
	 * them; the last two sit at z 5, below the clue shade.
	 */
	c_Emitter[] m_starEmitters;
	int m_level;
	boolean m_isReplay;
	/**
	 * Queue of the level's remaining puzzles. p_startNextPuzzle removes one from the front each
	 * time, and an empty queue makes the Next button end the level.
	 */
	c_ArrayList9 m_puzzles;
	/**
	 * Puzzles finished in this level. In normal play it starts from the saved done count; in
	 * replay it keeps its starting value of 0. It grows by one per completed puzzle.
	 */
	int m_solvedCount;
	c_PuzzleData m_currentPuzzle;
	c_TextPopup m_instructionsPopup;
	/**
	 * Non-null only when the first-time instructions were created; p_showTutorialHint and
	 * p_onWordUpdated check it before touching the tutorial.
	 */
	c_TutorialLayer m_tutorialLayer;
	c_TextPopup m_bonusPopup;
	c_TextPopup m_msgPopup;
	c_TextPopup m_hintWarningPopup;
	c_RateUsDialog m_rateUsDialog;
	c_AdDialog m_adDialog;
	c_RoundedButton m_nextButton;
	c_Label m_msgLabel;
	/**
	 * Word the tutorial hand is currently demonstrating, or null when no demonstration is running.
	 */
	c_WordData m_tutorialWordData;
	public c_PuzzleScene() {
		super();
		this.m_clueShade = null;
		this.m_dlgShade = null;
		this.m_headerArea = null;
		this.m_picture = null;
		this.m_progressArea = null;
		this.m_grid = null;
		this.m_helpDialog = null;
		this.m_purchaseDialog = null;
		this.m_starEmitters = new c_Emitter[6];
		this.m_level = 0;
		this.m_isReplay = false;
		this.m_puzzles = (new c_ArrayList9().m_ArrayList_new());
		this.m_solvedCount = 0;
		this.m_currentPuzzle = null;
		this.m_instructionsPopup = null;
		this.m_tutorialLayer = null;
		this.m_bonusPopup = null;
		this.m_msgPopup = null;
		this.m_hintWarningPopup = null;
		this.m_rateUsDialog = null;
		this.m_adDialog = null;
		this.m_nextButton = null;
		this.m_msgLabel = null;
		this.m_tutorialWordData = null;
	}
	/**
	 * Must run before p_initWith, because every area and dialog that the later methods use is
	 * created here.
	 */
	public final c_PuzzleScene m_PuzzleScene_new() {
		super.m_Scene_new();
		c_Sprite t_bgSprite = null;
		float t_yOffset = .0f;
		t_bgSprite = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg.jpg", "", 1, c_Image.m_DefaultFlags));
		// Scales by the larger of the two ratios so the background covers the whole screen and the
		// excess is cropped. Example: a 1000x1000 image on a 1080x1920 screen gives max(1.08,
		// 1.92) = 1.92, which makes it 1920 wide.
		t_bgSprite.p_resizeBy2(bb_math.g_Max2(this.p_width() / t_bgSprite.p_width(), this.p_height() / t_bgSprite.p_height()), true, true);
		t_bgSprite.p_setPosition(this.p_width() * .5f, this.p_height() * .5f);
		this.p_addChild(t_bgSprite);
		this.m_clueShade = (new c_Shade().m_Shade_new(true));
		this.m_clueShade.p_setSize(this.p_width(), this.p_height(), true, true);
		this.m_clueShade.p_setPosition(this.p_width() * .5f, this.p_height() * .5f);
		this.p_addChild2(this.m_clueShade, 6);
		this.m_clueShade.p_visible2(false);
		this.m_dlgShade = (new c_Shade().m_Shade_new(true));
		this.m_dlgShade.p_setSize(this.p_width(), this.p_height(), true, true);
		this.m_dlgShade.p_setPosition(this.p_width() * .5f, this.p_height() * .5f);
		this.p_addChild2(this.m_dlgShade, 8);
		this.m_dlgShade.p_visible2(false);
		this.m_headerArea = (new c_HeaderArea().m_HeaderArea_new(this.p_width(), this.p_height() * .065f, this));
		this.m_headerArea.p_setAnchorPoint(.0f, .0f);
		this.p_addChild(this.m_headerArea);
		// Vertical gap placed between the stacked areas, 1.8% of the screen height.
		t_yOffset = this.p_height() * .018f;
		this.m_picture = (new c_PictureArea().m_PictureArea_new(this.p_width(), this.p_height() * .25f, this));
		this.m_picture.p_setAnchorPoint(.5f, .0f);
		this.m_picture.p_setPosition(this.p_width() * .5f, this.m_headerArea.p_bottom() + t_yOffset);
		this.p_addChild(this.m_picture);
		this.m_progressArea = (new c_ProgressArea().m_ProgressArea_new(this.p_width(), this.p_height() * .1f, this));
		this.m_progressArea.p_setAnchorPoint(.5f, .0f);
		this.m_progressArea.p_setPosition(this.p_width() * .5f, this.m_picture.p_bottom() + t_yOffset);
		this.p_addChild(this.m_progressArea);
		float t_gridWidth = .0f;
		// Narrow screens get a wider grid. Example: 1080/1920 = 0.5625 is below 0.6, so the grid
		// is 98% of the width; a 0.75 screen gets 90%.
		if (this.p_width() / this.p_height() < 0.6f) {
			t_gridWidth = this.p_width() * .98f;
		} else {
			t_gridWidth = this.p_width() * .9f;
		}
		// The grid takes the height that remains below the progress area minus two gaps: one gap
		// above it and one left free at the bottom of the screen.
		this.m_grid = (new c_GridArea().m_GridArea_new(t_gridWidth, this.p_height() - this.m_progressArea.p_bottom() - t_yOffset * 2.0f, this));
		this.m_grid.p_setAnchorPoint(.5f, .0f);
		this.m_grid.p_setPosition(this.p_width() * .5f, this.m_progressArea.p_bottom() + t_yOffset);
		this.p_addChild(this.m_grid);
		this.m_helpDialog = (new c_PictureHelpDialog().m_PictureHelpDialog_new(this.p_height() * 0.45f, this.p_height() * 0.4f, c_UIText.m_help[bb_director.g_uiLanguageId], this));
		this.m_helpDialog.p_setPosition(this.p_width() * .5f, this.p_height() * .5f);
		this.m_helpDialog.p_visible2(false);
		// Z-orders stack the overlays: dialog shade 8, message and button 9, ad 10, rate-us 11,
		// purchase 12, help 13, instructions 14, and message popups 15.
		this.p_addChild2(this.m_helpDialog, 13);
		this.m_purchaseDialog = (new c_PurchaseDialog().m_PurchaseDialog_new(this.p_height() * .45f, this.p_height() * .45f, c_UIText.m_getCoins[bb_director.g_uiLanguageId], this));
		this.m_purchaseDialog.p_setPosition(this.p_width() * .5f, this.p_height() * .5f);
		this.m_purchaseDialog.p_visible2(false);
		this.p_addChild2(this.m_purchaseDialog, 12);
		for (int t_i = 0; t_i < bb_std_lang.length(this.m_starEmitters); t_i = t_i + 1) {
			this.m_starEmitters[t_i] = (new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star.png", "", 1, c_Image.m_DefaultFlags), null, null));
			this.m_starEmitters[t_i].p_setParticleSize(this.p_height() * 0.03f, 0.25f);
			this.m_starEmitters[t_i].p_setFadeRate(-0.5f, .1f);
			this.m_starEmitters[t_i].p_setEmissionRate(2000.0f, .0f);
			this.m_starEmitters[t_i].m_maxEmittedParticles = 20;
			this.m_starEmitters[t_i].m_emissionAngleVar = 180.0f;
			this.m_starEmitters[t_i].p_setParticleSpeed(this.p_height() * 0.3f, this.p_height() * 0.01f);
			this.m_starEmitters[t_i].p_setFriction(0.9f);
			this.m_starEmitters[t_i].p_setParticleGrowthRate2(-this.p_height() * .02f);
			this.m_starEmitters[t_i].p_setParticleLifespan(2.0f, .0f);
			// Emitters 0 to 3 draw above the dialog shade so the celebration stars show over it;
			// the others draw below the clue shade.
			if (t_i < 4) {
				this.p_addChild2(this.m_starEmitters[t_i], 8);
			} else {
				this.p_addChild2(this.m_starEmitters[t_i], 5);
			}
			// Caches 15 particles per emitter ahead of time.
			this.m_starEmitters[t_i].p_cacheParticles(15);
		}
		return this;
	}
	/**
	 * The grid and progress areas are always locked or unlocked together. Each overlay that locks
	 * them must unlock them when it closes.
	 */
	public final void p_lockPuzzleAreas(boolean l_lock) {
		this.m_grid.p_setLocked(l_lock);
		this.m_progressArea.p_setLocked(l_lock);
	}
	/**
	 * Needs at least one queued puzzle. p_onNextButtonPressed checks the queue size first, but
	 * p_initWith does not.
	 */
	public final void p_startNextPuzzle() {
		this.m_currentPuzzle = this.m_puzzles.p_RemoveFirst();
		// The first-time instructions and tutorial appear only on level 0, before any puzzle of
		// the level is finished, while the puzzle has fewer than 2 solved words, and only if they
		// were not created earlier, so they are made at most once per scene.
		if (this.m_level == 0 && this.m_solvedCount == 0 && this.m_currentPuzzle.p_getSolvedCount() < 2 && this.m_instructionsPopup == null) {
			this.m_instructionsPopup = (new c_TextPopup().m_TextPopup_new(this.p_height() * 0.4f, this.p_height() * 0.45f, c_UIText.m_rules[bb_director.g_uiLanguageId], c_TextManager.m_helpText[bb_director.g_uiLanguageId], this, 0.035f));
			this.m_instructionsPopup.p_setPosition(this.p_width() * .5f, this.p_height() * .5f);
			this.p_addChild2(this.m_instructionsPopup, 14);
			this.m_instructionsPopup.p_show(true);
			this.m_tutorialLayer = (new c_TutorialLayer().m_TutorialLayer_new(this.p_width(), this.p_height()));
			this.m_tutorialLayer.p_setAnchorPoint(.0f, .0f);
			this.p_addChild(this.m_tutorialLayer);
		}
		this.m_picture.p_setPhoto(this.m_currentPuzzle.m_photoPath);
		this.m_progressArea.p_initWith2(this.m_currentPuzzle);
		this.m_grid.p_initWith2(this.m_currentPuzzle);
		// Unlocking is needed because p_onWordSolved leaves the areas locked after the previous
		// puzzle is completed.
		this.p_lockPuzzleAreas(false);
	}
	public final void p_initWith(int l_level, boolean l_isReplay) {
		int t_index = 0;
		this.m_level = l_level;
		this.m_isReplay = l_isReplay;
		this.m_puzzles = c_Data.m_getAllPuzzlesForLevel(l_level, l_isReplay);
		// In replay the solved count is not loaded, so the header counts replayed puzzles from the
		// current value.
		if (!l_isReplay) {
			this.m_solvedCount = c_Data.m_getDoneCount(l_level);
		}
		this.m_headerArea.p_init7(l_level, this.m_solvedCount);
		// Clamps the level to the last table entry so higher levels reuse the top cost. Example:
		// with a 3-entry table and level 5, the index is min(2, 5) = 2.
		t_index = bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost) - 1, l_level);
		int t_letterCost = c_Data.m_letterCost[t_index];
		t_index = bb_math.g_Min(bb_std_lang.length(c_Data.m_showWordCost) - 1, l_level);
		int t_wordCost = c_Data.m_showWordCost[t_index];
		t_index = bb_math.g_Min(bb_std_lang.length(c_Data.m_solveWordCost) - 1, l_level);
		int t_solveCost = c_Data.m_solveWordCost[t_index];
		// The order matches the help dialog button ids handled in p_onButtonPressed (0 letter, 1
		// show word, 2 solve word). The fourth item costs 0.
		this.m_helpDialog.p_setItemCosts(new int[]{t_letterCost, t_wordCost, t_solveCost, 0});
		this.m_helpDialog.p_updateButtonStatus();
		this.p_startNextPuzzle();
	}
	/**
	 * The caller must pass the same sprite to hide it that it passed to show it, because hiding
	 * removes that sprite from the scene.
	 */
	public final void p_showZoomedClue(c_Node2d l_zoomSprite, boolean l_show) {
		this.m_clueShade.p_show(l_show);
		this.p_lockPuzzleAreas(l_show);
		if (l_show) {
			this.p_addChild2(l_zoomSprite, 7);
		} else {
			this.p_removeChild(l_zoomSprite);
		}
	}
	/**
	 * Returns false when the ad manager picks no ad, so the caller can leave the scene at once. A
	 * new dialog is created on each successful call.
	 */
	public final boolean p_showAdDialog() {
		if (!bb_.g_adManager.p_chooseNextAd()) {
			return false;
		}
		String t_dlgText = bb_.g_adManager.p_adText();
		// The bonus line is added only for ads that grant a positive number of coins.
		if (bb_.g_adManager.p_adCoins() > 0) {
			t_dlgText += "\n" + c_UIText.m_bonus[bb_director.g_uiLanguageId] + ": " + String.valueOf(bb_.g_adManager.p_adCoins()) + " " + c_UIText.m_coins[bb_director.g_uiLanguageId];
		}
		this.m_adDialog = (new c_AdDialog().m_AdDialog_new(this.p_height() * 0.45f, this.p_height() * 0.45f, bb_.g_adManager.p_adTitle(), t_dlgText, this));
		this.m_adDialog.p_setPosition(this.p_width() * .5f, this.p_height() * .5f);
		this.p_addChild2(this.m_adDialog, 10);
		this.m_adDialog.p_show(true);
		return true;
	}
	@Override
	public final void p_exitScene2(boolean l_showAd) {
		// When l_showAd is true and an ad dialog appears, the scene stays until a button on that
		// dialog calls back here with false. Otherwise the level scene replaces this one at once.
		if (!l_showAd || !this.p_showAdDialog()) {
			bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(), true, true);
		}
	}
	/**
	 * Hides the overlays that p_showNextButton showed, then moves on.
	 */
	public final void p_onNextButtonPressed() {
		this.m_dlgShade.p_show(false);
		if (this.m_msgLabel != null) {
			this.m_msgLabel.p_visible2(false);
		}
		if (this.m_nextButton != null) {
			this.m_nextButton.p_visible2(false);
		}
		if (this.m_puzzles.p_Size() > 0) {
			this.p_startNextPuzzle();
		} else {
			// Rate-us is offered only when the invitation mode is below 2, the store base and
			// package id strings are non-empty, and the player has not rated yet. Either branch
			// ends the level, because the rate-us buttons also exit.
			boolean t_showRateUs = bb_.g_ratingInvitationMode < 2 && (bb_.g_marketUriBase[1]).length() > 0 && (bb_.g_packageId[1]).length() > 0 && !c_Data.m_hasRated();
			if (t_showRateUs) {
				this.m_rateUsDialog = (new c_RateUsDialog().m_RateUsDialog_new(this.p_height() * 0.4f, this.p_height() * 0.4f, c_UIText.m_bonus[bb_director.g_uiLanguageId], this));
				this.m_rateUsDialog.p_setPosition(this.p_width() * .5f, this.p_height() * .5f);
				this.m_rateUsDialog.p_visible2(false);
				this.p_addChild2(this.m_rateUsDialog, 11);
				this.m_rateUsDialog.p_show(true);
				bb_.g_ratingInvitationShown = true;
			} else {
				this.p_exitScene2(true);
			}
		}
	}
	@Override
	public final boolean p_receiveInput() {
		boolean t_inputReceived = true;
		// Input reaches this scene only when the base scene did not consume it. After that, only
		// the first visible popup in this fixed order gets the input, so the puzzle areas receive
		// nothing while any popup is up.
		if (!super.p_receiveInput()) {
			if (this.m_bonusPopup != null && this.m_bonusPopup.p_visible()) {
				t_inputReceived = this.m_bonusPopup.p_receiveInput();
			} else {
				if (this.m_msgPopup != null && this.m_msgPopup.p_visible()) {
					t_inputReceived = this.m_msgPopup.p_receiveInput();
				} else {
					if (this.m_hintWarningPopup != null && this.m_hintWarningPopup.p_visible()) {
						t_inputReceived = this.m_hintWarningPopup.p_receiveInput();
					} else {
						if (this.m_instructionsPopup != null && this.m_instructionsPopup.p_visible()) {
							t_inputReceived = this.m_instructionsPopup.p_receiveInput();
						} else {
							if (this.m_helpDialog.p_visible()) {
								t_inputReceived = this.m_helpDialog.p_receiveInput();
							} else {
								if (this.m_purchaseDialog != null && this.m_purchaseDialog.p_visible()) {
									t_inputReceived = this.m_purchaseDialog.p_receiveInput();
								} else {
									if (this.m_rateUsDialog != null && this.m_rateUsDialog.p_visible()) {
										t_inputReceived = this.m_rateUsDialog.p_receiveInput();
									} else {
										if (this.m_adDialog != null && this.m_adDialog.p_visible()) {
											t_inputReceived = this.m_adDialog.p_receiveInput();
										} else {
											// The picture and the grid get the input first. The
											// scene handles exit and taps only when neither of
											// them consumes it.
											if (!this.m_picture.p_receiveInput() && !this.m_grid.p_receiveInput()) {
												// Any of the key, joystick button or back-press
												// checks leaves the scene (possibly through an ad),
												// even in the middle of a puzzle.
												if (bb_input.g_KeyHit(27) == 0 && bb_input.g_JoyHit(6, 0) == 0 && !bb_director.g_activity.p_isBackPressed(false)) {
													if (bb_input.g_TouchHit(0) != 0) {
														// While the Next button is visible, only a tap
														// inside it counts. The header and progress areas
														// get touches only while it is hidden.
														if (this.m_nextButton != null && this.m_nextButton.p_visible()) {
															if (this.m_nextButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
																bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
																this.p_onNextButtonPressed();
															} else {
																t_inputReceived = false;
															}
														} else {
															if (!this.m_headerArea.p_receiveInput()) {
																if (!this.m_progressArea.p_receiveInput()) {
																	t_inputReceived = false;
																}
															}
														}
													} else {
														t_inputReceived = false;
													}
												} else {
													this.p_exitScene2(true);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_inputReceived;
	}
	@Override
	public final void p_showHelpDialog() {
		this.m_helpDialog.p_show(true);
	}
	/**
	 * Does nothing when no demonstration is running. Passing true also clears the info label that
	 * showed the demonstrated word.
	 */
	public final void p_hideTutorialHint(boolean l_withInfoLabel) {
		if (this.m_tutorialWordData != null) {
			this.m_tutorialWordData = null;
			this.m_tutorialLayer.p_hideHand();
			if (l_withInfoLabel) {
				this.m_progressArea.p_showInfoLabel(false, "");
			}
		}
	}
	@Override
	public final void p_onWordUpdated(String l_word) {
		this.m_progressArea.p_showWordLabel(true, l_word);
		if (this.m_tutorialLayer != null) {
			this.p_hideTutorialHint(false);
		}
	}
	/**
	 * Also used with negative amounts for spending. Refreshes the header count and the help dialog
	 * buttons so both match the new balance.
	 */
	public final void p_addCoins(int l_coins) {
		c_Data.m_addCoins(l_coins);
		this.m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
		this.m_helpDialog.p_updateButtonStatus();
	}
	/**
	 * Setting the emitted count to zero and m_emitting to true restarts the emitter's burst at the
	 * new point after the given delay.
	 */
	public final void p_fireEmitter(int l_index, float l_PosX, float l_PosY, float l_delay) {
		this.m_starEmitters[l_index].p_setPosition(l_PosX, l_PosY);
		this.m_starEmitters[l_index].m_emittedParticleCount = 0;
		this.m_starEmitters[l_index].p_setStartDelay(l_delay);
		this.m_starEmitters[l_index].m_emitting = true;
	}
	public final void p_showNextButton() {
		// The four bursts appear at random points, started 0.25 seconds apart.
		this.p_fireEmitter(0, bb_random.g_Rnd3(this.p_width()), bb_random.g_Rnd3(this.p_height()), .0f);
		this.p_fireEmitter(1, bb_random.g_Rnd3(this.p_width()), bb_random.g_Rnd3(this.p_height()), .25f);
		this.p_fireEmitter(2, bb_random.g_Rnd3(this.p_width()), bb_random.g_Rnd3(this.p_height()), 0.5f);
		this.p_fireEmitter(3, bb_random.g_Rnd3(this.p_width()), bb_random.g_Rnd3(this.p_height()), 0.75f);
		this.m_dlgShade.p_show(true);
		bb_director.g_soundManager.p_playSound(1, -1, 1.0f);
		// Rnd3(4.0) returns a float below 4, so the cast picks an index from 0 to 3.
		String t_msgText = c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)bb_random.g_Rnd3(4.0f)];
		// The label and the button are created once and reused on later puzzles.
		if (this.m_msgLabel == null) {
			this.m_msgLabel = (new c_Label().m_Label_new(t_msgText, bb_uigraphics.g_boldFont, 1.0f, 1, false, false, .0f, .0f, ""));
			this.p_addChild2(this.m_msgLabel, 9);
		} else {
			this.m_msgLabel.p_visible2(true);
			this.m_msgLabel.p_setText(t_msgText, "");
		}
		// Uses the smaller scale so the text fits both 8% of the height and 80% of the width.
		this.m_msgLabel.p_resizeBy2(bb_math.g_Min2(this.p_height() * 0.08f / this.m_msgLabel.p_height(), this.p_width() * 0.8f / this.m_msgLabel.p_width()), true, true);
		this.m_msgLabel.p_setPosition(this.p_width() * .5f, this.p_height() * .35f);
		this.m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_M_YELLOW);
		if (this.m_nextButton == null) {
			float t_buttonHeight = this.p_height() * 0.08f;
			// Example on a 1080x1920 screen: the height is 153.6, five times that is 768, and half
			// the width is 540, so the button is 540 wide.
			float t_buttonWidth = bb_math.g_Min2(t_buttonHeight * 5.0f, this.p_width() * .5f);
			this.m_nextButton = (new c_RoundedButton().m_RoundedButton_new(t_buttonWidth, t_buttonHeight, c_UIText.m_nxt[bb_director.g_uiLanguageId], bb_uigraphics.g_boldFont, c_UIGraphics.m_COLOR_WHITE, c_ImageManager.m_COLOR_M_BLUE, c_ImageManager.m_COLOR_E_DARK_BLUE, 0.2f));
			this.p_addChild2(this.m_nextButton, 9);
		} else {
			this.m_nextButton.p_visible2(true);
		}
		this.m_nextButton.p_setPosition(this.p_width() * .5f, this.m_msgLabel.p_bottom() + this.m_nextButton.p_height());
	}
	public final void p_onWordSolved(c_WordData l_wordData) {
		bb_director.g_soundManager.p_playSound(2, -1, 1.0f);
		// Locks the areas first so no input arrives while the word is processed. They are unlocked
		// again below only if the puzzle is still incomplete.
		this.p_lockPuzzleAreas(true);
		this.m_progressArea.p_onWordSolved(l_wordData);
		// Also reached from the hint buttons, so the demonstration ends if the player solves the
		// demonstrated word in any way.
		if (this.m_tutorialWordData == l_wordData) {
			this.p_hideTutorialHint(true);
		}
		// Coins go only to words the player found without a hint in normal play, using the level's
		// entry in the points table, clamped like the costs.
		if (!l_wordData.m_solvedByHint && !this.m_isReplay) {
			this.p_addCoins(c_Data.m_points[bb_math.g_Min(bb_std_lang.length(c_Data.m_points) - 1, this.m_level)]);
		}
		// When the puzzle is complete the areas stay locked until p_startNextPuzzle runs from the
		// Next button.
		if (this.m_currentPuzzle.p_isSolved()) {
			this.m_solvedCount += 1;
			this.m_headerArea.p_updateSolvedCount(this.m_solvedCount);
			if (!this.m_isReplay) {
				int t_unlockThreshold = 0;
				int t_unlockedLevelId = -1;
				// Levels past the end of the threshold table keep a threshold of 0.
				if (this.m_level < bb_std_lang.length(c_Data.m_UNLOCK_THRESHOLD)) {
					t_unlockThreshold = c_Data.m_UNLOCK_THRESHOLD[this.m_level];
				}
				// Example: with threshold 2 and solvedCount 5, 7 - 5 = 2 <= 2, so the next level
				// unlocks unless its status is already 1. A threshold of 0 needs 7 solved puzzles.
				if (7 - this.m_solvedCount <= t_unlockThreshold && c_Data.m_getLevelStatus2(this.m_level + 1) != 1) {
					t_unlockedLevelId = this.m_level + 1;
					c_Data.m_unlockLevel(t_unlockedLevelId);
				}
				this.m_currentPuzzle.p_save(l_wordData, true);
				// A level unlocked here shows the info label with empty text.
				if (t_unlockedLevelId > 0) {
					this.m_progressArea.p_showInfoLabel(true, "");
				}
			}
			this.p_showNextButton();
		} else {
			// Saves the partial progress of an incomplete puzzle in normal play.
			if (!this.m_isReplay) {
				this.m_currentPuzzle.p_save(l_wordData, true);
			}
			this.p_lockPuzzleAreas(false);
		}
	}
	public final void p_showTutorialHint() {
		if (this.m_tutorialLayer != null) {
			// Null when every word is solved, and then nothing is demonstrated.
			this.m_tutorialWordData = this.m_currentPuzzle.p_getRandomUnsolvedWord();
			if (this.m_tutorialWordData != null) {
				this.m_progressArea.p_showInfoLabel(true, this.m_tutorialWordData.m_word);
				// The hand drags along the grid points of the chosen word while the info label
				// shows the word's text.
				c_ArrayList13 t_points = this.m_grid.p_getPointsFor(this.m_tutorialWordData);
				this.m_tutorialLayer.p_doDrag(t_points, true, true);
			}
		}
	}
	@Override
	public final void p_onWordFinished(c_WordData l_wordData) {
		this.m_progressArea.p_showWordLabel(false, "");
		if (l_wordData != null && l_wordData.p_isSolved()) {
			this.p_onWordSolved(l_wordData);
		}
		// Repeats the demonstration after each finished drag while the first-time conditions still
		// hold. Once a second word is solved, or a puzzle is finished, it stops.
		if (this.m_level == 0 && this.m_solvedCount == 0 && this.m_currentPuzzle.p_getSolvedCount() < 2 && this.m_tutorialLayer != null) {
			this.p_showTutorialHint();
		}
	}
	/**
	 * Updates the text of an existing popup or creates one at the given z-order. Callers must
	 * store the returned popup back in their field so it is reused next time.
	 */
	public final c_TextPopup p_showPopup(c_TextPopup l_popup, String l_header, String l_text, int l_zOrder) {
		if (l_popup != null) {
			l_popup.p_setMsg(l_header, l_text);
		} else {
			l_popup = (new c_TextPopup().m_TextPopup_new(this.p_height() * 0.4f, this.p_height() * 0.3f, l_header, l_text, this, 0.035f));
			l_popup.p_setPosition(this.p_width() * .5f, this.p_height() * .5f);
			l_popup.p_visible2(false);
			this.p_addChild2(l_popup, l_zOrder);
		}
		l_popup.p_show(true);
		return l_popup;
	}
	/**
	 * Maps the purchase dialog button index to a SKU. The result arrives later through
	 * p_onPurchaseComplete.
	 */
	public final void p_initPurchaseRequest(int l_index) {
		String t_sku = c_Data.m_getSku(l_index);
		bb_.g_purchaseManager.p_sendPurchaseRequest(t_sku);
	}
	@Override
	public final void p_onButtonPressed(c_Popup l_popup, int l_buttonId) {
		int t_index = 0;
		// Help dialog buttons use the same clamped cost tables that p_initWith gave the dialog.
		// With too few coins, normal play opens the purchase dialog; in replay, hints cost
		// nothing.
		if (l_popup == this.m_helpDialog) {
			if (l_buttonId == 0) {
				int t_coins = c_Data.m_getCoinCount();
				t_index = bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost) - 1, this.m_level);
				int t_cost = c_Data.m_letterCost[t_index];
				if (t_coins < t_cost && !this.m_isReplay) {
					this.m_purchaseDialog.p_show(true);
				} else {
					// With false, only letters are revealed. The returned word can still become
					// fully solved, and then it takes the normal solve path.
					c_WordData t_wordData = this.m_grid.p_revealLetters(false);
					if (t_wordData != null) {
						bb_director.g_soundManager.p_playSound(3, -1, 1.0f);
						if (!this.m_isReplay) {
							this.p_addCoins(-t_cost);
						}
						if (t_wordData.p_isSolved()) {
							this.p_onWordSolved(t_wordData);
						} else {
							// The stored flag makes the hint explanation popup appear the first
							// time letters are revealed without finishing a word, and not again.
							boolean t_hintExplained = bb_director.g_sharedPreferences.p_GetItem5("hint_explained", false);
							if (!t_hintExplained) {
								bb_director.g_sharedPreferences.p_AddPrim("hint_explained", true);
								this.m_hintWarningPopup = this.p_showPopup(this.m_hintWarningPopup, c_UIText.m_hint[bb_director.g_uiLanguageId].toUpperCase(), c_TextManager.m_hintWarning[bb_director.g_uiLanguageId], 15);
							}
							if (!this.m_isReplay) {
								this.m_currentPuzzle.p_save(t_wordData, true);
							}
						}
					}
				}
			} else {
				if (l_buttonId == 1) {
					int t_coins_1 = c_Data.m_getCoinCount();
					t_index = bb_math.g_Min(bb_std_lang.length(c_Data.m_showWordCost) - 1, this.m_level);
					int t_cost_1 = c_Data.m_showWordCost[t_index];
					if (t_coins_1 < t_cost_1 && !this.m_isReplay) {
						this.m_purchaseDialog.p_show(true);
					} else {
						// Showing a word only displays its text. No word is marked solved, so
						// only the coins spent are saved.
						c_WordData t_wordData_1 = this.m_currentPuzzle.p_getRandomUnsolvedWord();
						if (t_wordData_1 != null) {
							bb_director.g_soundManager.p_playSound(3, -1, 1.0f);
							if (!this.m_isReplay) {
								this.p_addCoins(-t_cost_1);
								c_Data.m_saveData();
							}
							this.m_progressArea.p_showInfoLabel(true, t_wordData_1.m_word);
						}
					}
				} else {
					if (l_buttonId == 2) {
						int t_coins_2 = c_Data.m_getCoinCount();
						t_index = bb_math.g_Min(bb_std_lang.length(c_Data.m_solveWordCost) - 1, this.m_level);
						int t_cost_2 = c_Data.m_solveWordCost[t_index];
						if (t_coins_2 < t_cost_2 && !this.m_isReplay) {
							this.m_purchaseDialog.p_show(true);
						} else {
							// With true, the whole word is revealed, and it is then handled as
							// solved.
							c_WordData t_wordData_2 = this.m_grid.p_revealLetters(true);
							if (t_wordData_2 != null) {
								bb_director.g_soundManager.p_playSound(3, -1, 1.0f);
								if (!this.m_isReplay) {
									this.p_addCoins(-t_cost_2);
								}
								this.p_onWordSolved(t_wordData_2);
							}
						}
					}
				}
			}
		} else {
			if (l_popup == this.m_rateUsDialog) {
				// Button 0 marks the game as rated, grants 50 coins, saves, opens the store page
				// and exits without an ad. Any other button exits with a chance of an ad.
				if (l_buttonId == 0) {
					c_Data.m_setRated(true);
					this.p_addCoins(50);
					c_Data.m_saveData();
					if ((bb_.g_marketUriBase[1]).length() > 0 && (bb_.g_packageId[1]).length() > 0) {
						bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1] + bb_.g_packageId[1]);
					}
					this.p_exitScene2(false);
				} else {
					this.p_exitScene2(true);
				}
			} else {
				if (l_popup == this.m_adDialog) {
					// Button 0 records the click, grants the ad's coins and opens the store page
					// of the ad's app. Button 1 snoozes the ad. Every button then exits without
					// offering another ad.
					if (l_buttonId == 0) {
						bb_.g_adManager.p_setAdClicked();
						if (bb_.g_adManager.p_adCoins() > 0) {
							this.p_addCoins(bb_.g_adManager.p_adCoins());
							c_Data.m_saveData();
						}
						bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1] + bb_.g_adManager.p_appId());
					} else {
						if (l_buttonId == 1) {
							bb_.g_adManager.p_snoozeAd();
						}
					}
					this.p_exitScene2(false);
				} else {
					if (l_popup == this.m_purchaseDialog) {
						// Negative ids start no purchase.
						if (l_buttonId >= 0) {
							this.p_initPurchaseRequest(l_buttonId);
						}
					} else {
						// Closing a purchase result message goes back to the help dialog.
						if (l_popup == this.m_msgPopup) {
							this.m_helpDialog.p_show(true);
						} else {
							// Closing the instructions starts the tutorial demonstration.
							if (l_popup == this.m_instructionsPopup) {
								this.p_showTutorialHint();
							}
						}
					}
				}
			}
		}
	}
	@Override
	public final void p_showDialogShade(boolean l_show) {
		this.m_dlgShade.p_show(l_show);
		this.p_lockPuzzleAreas(l_show);
	}
	@Override
	public final void p_onPurchaseComplete(int l_result, c_Product l_product, int l_quantity, String l_orderId) {
		// Result 0 shows the success message and reloads the balance from the saved coin count,
		// because this method adds no coins itself.
		if (l_result == 0) {
			bb_director.g_soundManager.p_playSound(3, -1, 1.0f);
			this.m_msgPopup = this.p_showPopup(this.m_msgPopup, c_UIText.m_success[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][l_result], 15);
			this.m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
			this.m_helpDialog.p_updateButtonStatus();
		} else {
			// Results 3 and 2 show the cancelled header with their own message, and result 1 shows
			// nothing. Any other value shows the error header with message 4.
			if (l_result == 3) {
				this.m_msgPopup = this.p_showPopup(this.m_msgPopup, c_UIText.m_cancelled[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][l_result], 15);
			} else {
				if (l_result != 1) {
					if (l_result == 2) {
						this.m_msgPopup = this.p_showPopup(this.m_msgPopup, c_UIText.m_cancelled[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][l_result], 15);
					} else {
						this.m_msgPopup = this.p_showPopup(this.m_msgPopup, c_UIText.m_error[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4], 15);
					}
				}
			}
		}
	}
	@Override
	public final void p_onRestorePurchasesComplete(int l_result, c_Product[] l_products) {
	}
}
