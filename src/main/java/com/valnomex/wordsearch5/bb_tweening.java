package com.valnomex.wordsearch5;

/**
 * Penner's easing equations: the value at time t (clamped to 0..d) going from b to b+c over d.
 */
class bb_tweening{
	static float g_Tweening(int t_type,int t_t,float t_b,float t_c,int t_d){
		// A zero or negative duration, or a time at or past the end, gives the end value.
		if(t_d<=0 || t_t>=t_d){
			return t_b+t_c;
		}
		t_t=Math.max(t_t,0);
		float t_p=(float)t_t/(float)t_d;
		float t_s=1.70158f;
		if(t_type==14){
			// sine out
			return t_c*(float)Math.sin(t_p*Math.PI*0.5)+t_b;
		}
		if(t_type==22){
			// back in
			return t_c*t_p*t_p*((t_s+1.0f)*t_p-t_s)+t_b;
		}
		if(t_type==23){
			// back out
			t_p-=1.0f;
			return t_c*(t_p*t_p*((t_s+1.0f)*t_p+t_s)+1.0f)+t_b;
		}
		// Any other type eases linearly.
		return new c_LinearTween().m_LinearTween_new().p_Do((float)t_t,t_b,t_c,(float)t_d);
	}
}
