/*
 * A single easing function that takes time, start value, change and duration and returns the eased
 * value.
 */
package com.valnomex.wordsearch5;

interface c_Tweener{
	float p_Do(float t_t,float t_b,float t_c,float t_d);
}
