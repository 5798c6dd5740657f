package com.valnomex.wordsearch5;

/**
 * One particle of an emitter, in the emitter's space: it moves, slows by friction, grows and fades
 * until its lifespan ends or it vanishes.
 */
class c_Particle{
	float m_x=0.0f;
	float m_y=0.0f;
	float m_speedX=0.0f;
	float m_speedY=0.0f;
	float m_size=0.0f;
	float m_growthRate=0.0f;
	float m_alpha=1.0f;
	float m_fadeRate=0.0f;
	float m_age=0.0f;
	float m_lifespan=0.0f;
	public final c_Particle m_Particle_new(){
		return this;
	}
	public final void p_init(float t_speed,float t_angle,float t_size,float t_growthRate,float t_fadeRate,float t_lifespan){
		m_x=0.0f;
		m_y=0.0f;
		// Angle in degrees: 0 moves along +x and 90 along +y.
		m_speedX=t_speed*(float)Math.cos(Math.toRadians(t_angle));
		m_speedY=t_speed*(float)Math.sin(Math.toRadians(t_angle));
		m_size=t_size;
		m_growthRate=t_growthRate;
		m_alpha=1.0f;
		m_fadeRate=t_fadeRate;
		m_age=0.0f;
		m_lifespan=t_lifespan;
	}
	// Friction is the speed kept per 1/30 s. Returns false once the particle is gone.
	public final boolean p_step(float t_seconds,float t_friction){
		m_age+=t_seconds;
		m_x+=m_speedX*t_seconds;
		m_y+=m_speedY*t_seconds;
		// Friction is raised to the number of 1/30 s ticks. At 0.9 over 1/15 s, 0.81 of the speed
		// is kept, whatever the frame rate.
		float t_keep=(float)Math.pow(t_friction,t_seconds*30.0f);
		m_speedX*=t_keep;
		m_speedY*=t_keep;
		m_size+=m_growthRate*t_seconds;
		// A negative fade rate fades out. Alpha is capped at 1 only.
		m_alpha=Math.min(1.0f,m_alpha+m_fadeRate*t_seconds);
		// Ends at the lifespan, or once size or alpha reaches zero or less.
		return m_age<m_lifespan && m_size>0.0f && m_alpha>0.0f;
	}
}
