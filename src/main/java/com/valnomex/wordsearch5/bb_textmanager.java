package com.valnomex.wordsearch5;

/**
 * One shared setting read by every label; the default 1.0 adds no extra height.
 */
class bb_textmanager{
	// Labels are this much taller than their font's line: CJK fonts (1.2) need room above and below.
	static float g_FONT_HEIGHT_MULTIPLIER=1.0f;
}
