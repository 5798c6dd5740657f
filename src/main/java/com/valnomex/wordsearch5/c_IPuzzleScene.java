package com.valnomex.wordsearch5;

/**
 * What the parts of the puzzle call on the scene that holds them.
 */
interface c_IPuzzleScene{
	/**
	 * Leaves the puzzle, offering an ad first when asked.
	 */
	void p_exitScene2(boolean t_showAd);
	/**
	 * Told of every final selection, with null when it matched no word.
	 */
	void p_onWordFinished(c_WordData t_wordData);
	void p_onWordUpdated(String t_word);
	void p_showHelpDialog();
}
