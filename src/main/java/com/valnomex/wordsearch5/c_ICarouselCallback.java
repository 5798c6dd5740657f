package com.valnomex.wordsearch5;

interface c_ICarouselCallback{
	/**
	 * Reports a tile tap with its position and touch coordinates.
	 */
	void p_onCarouselTileTap(int t_position,c_Node2d t_touchNode,float t_touchX,float t_touchY);
}
