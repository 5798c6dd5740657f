/*
 * Linear easing that returns b + c*t/d; e.g. t=1, d=4, b=10, c=20 gives 15.
 */
package com.valnomex.wordsearch5;

class c_LinearTween implements c_Tweener {

	public final c_LinearTween m_LinearTween_new() {
		return this;
	}
	@Override
	public final float p_Do(float t_t,float t_b,float t_c,float t_d) {
		return t_c*t_t/t_d+t_b;
	}
}
