package com.valnomex.wordsearch5;

/**
 * Easing function mapping elapsed time within a duration to a value between begin and begin plus
 * change.
 */
interface c_Tweener{
	float p_Do(float t_begin,float t_change,float t_time,float t_duration);
}
