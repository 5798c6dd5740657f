package com.valnomex.wordsearch5;

interface c_ICarouselCallback{
	/**
	 * Reports a tile tap with the carousel's id, the tapped tile and the touch coordinates.
	 */
	void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tile,float t_touchX,float t_touchY);
}
