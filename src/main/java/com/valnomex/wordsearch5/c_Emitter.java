/*
 * Runs a particle system per node: each action update turns milliseconds into seconds, p_step
 * emits the particles that are due and advances the live ones, and p_draw paints them. Particles
 * move between m_particles (alive) and m_cache (dead or made ahead of time), and p_emit takes from
 * the cache before making a new one. m_pendingParticles carries fractions of a particle from one
 * step to the next.
 */
package com.valnomex.wordsearch5;

/**
 * Particle emitter at its node position. Once m_emitting is set and the start delay has passed it
 * emits at the emission rate until m_maxEmittedParticles (if above 0) have left; the particles
 * are stepped with the emitter's actions and drawn as its image. Each value is varied by up to
 * plus or minus its variance (the size variance is a fraction of the size).
 */
class c_Emitter extends c_Node2d{
	c_Image m_image=null;
	float m_particleSize=1.0f;
	float m_particleSizeVar=0.0f;
	float m_fadeRate=0.0f;
	float m_fadeRateVar=0.0f;
	float m_emissionRate=0.0f;
	float m_emissionRateVar=0.0f;
	float m_particleSpeed=0.0f;
	float m_particleSpeedVar=0.0f;
	float m_friction=1.0f;
	float m_growthRate=0.0f;
	float m_lifespan=1.0f;
	float m_lifespanVar=0.0f;
	float m_emissionAngle=0.0f;
	float m_emissionAngleVar=0.0f;
	float m_startDelay=0.0f;
	float m_pendingParticles=0.0f;
	int m_maxEmittedParticles=0;
	int m_emittedParticleCount=0;
	boolean m_emitting=false;
	c_ArrayList8 m_particles=new c_ArrayList8().m_ArrayList_new();
	c_ArrayList8 m_cache=new c_ArrayList8().m_ArrayList_new();
	// The other two arguments are always null in the game and are not used.
	public final c_Emitter m_Emitter_new(c_Image t_image,Object t_unused1,Object t_unused2){
		super.m_Node2d_new();
		m_image=t_image;
		return this;
	}
	@Override public final void p_updateActions(int t_dt){
		// Milliseconds become seconds before stepping, so 16 ms steps by 0.016; the particles
		// advance before the base class runs the node's actions.
		p_step(t_dt/1000.0f);
		super.p_updateActions(t_dt);
	}
	public final void p_setParticleSize(float t_size,float t_var){
		m_particleSize=t_size;
		m_particleSizeVar=t_var;
	}
	public final void p_setFadeRate(float t_rate,float t_var){
		m_fadeRate=t_rate;
		m_fadeRateVar=t_var;
	}
	public final void p_setEmissionRate(float t_rate,float t_var){
		m_emissionRate=t_rate;
		m_emissionRateVar=t_var;
	}
	public final void p_setParticleSpeed(float t_speed,float t_var){
		m_particleSpeed=t_speed;
		m_particleSpeedVar=t_var;
	}
	public final void p_setFriction(float t_friction){
		m_friction=t_friction;
	}
	public final void p_setParticleGrowthRate2(float t_rate){
		m_growthRate=t_rate;
	}
	public final void p_setParticleLifespan(float t_seconds,float t_var){
		m_lifespan=t_seconds;
		m_lifespanVar=t_var;
	}
	public final void p_setStartDelay(float t_seconds){
		m_startDelay=t_seconds;
	}
	public final void p_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m_cache.p_Add6(new c_Particle().m_Particle_new());
		}
	}
	public static float m_vary(float t_value,float t_var){
		// Rnd()*2-1 maps a random r to 2r-1, so value 10, var 4 and r 0.25 give 10 + 4 × -0.5 = 8.
		return t_value+t_var*(bb_random.g_Rnd()*2.0f-1.0f);
	}
	public final void p_emit(){
		c_Particle t_p;
		if(m_cache.p_Size()>0){
			// The first cached particle is reused and taken out of the cache, so it is never in
			// both lists.
			t_p=(c_Particle)m_cache.p_ToArray()[0];
			m_cache.p_Remove4(t_p);
		}else{
			t_p=new c_Particle().m_Particle_new();
		}
		// The size variance is scaled by the size: size 20 and var 0.5 pass an offset of up to 10
		// either way.
		t_p.p_init(m_vary(m_particleSpeed,m_particleSpeedVar),m_vary(m_emissionAngle,m_emissionAngleVar),m_vary(m_particleSize,m_particleSize*m_particleSizeVar),m_growthRate,m_vary(m_fadeRate,m_fadeRateVar),m_vary(m_lifespan,m_lifespanVar));
		m_particles.p_Add6(t_p);
		m_emittedParticleCount+=1;
	}
	public final void p_step(float t_seconds){
		if(m_emitting){
			// The delay counts down one step at a time, and the step that takes it to 0 or below
			// still emits nothing.
			if(m_startDelay>0.0f){
				m_startDelay-=t_seconds;
			}else{
				// Fractions accumulate: at a rate of 30 per second, a 0.05 s step adds 1.5, so one
				// particle is emitted and 0.5 carries over.
				m_pendingParticles+=m_vary(m_emissionRate,m_emissionRateVar)*t_seconds;
				// A cap of 0 or less means there is no limit.
				while(m_pendingParticles>=1.0f && (m_maxEmittedParticles<=0 || m_emittedParticleCount<m_maxEmittedParticles)){
					m_pendingParticles-=1.0f;
					p_emit();
				}
				// Once the cap is reached, emitting stops and any leftover fraction is dropped.
				if(m_maxEmittedParticles>0 && m_emittedParticleCount>=m_maxEmittedParticles){
					m_emitting=false;
					m_pendingParticles=0.0f;
				}
			}
		}
		Object[] t_particles=m_particles.p_ToArray();
		for(int t_i=0;t_i<t_particles.length;t_i=t_i+1){
			c_Particle t_p=(c_Particle)t_particles[t_i];
			// A particle whose step returns false leaves the live list and goes back to the cache
			// for p_emit to reuse.
			if(!t_p.p_step(t_seconds,m_friction)){
				m_particles.p_Remove4(t_p);
				m_cache.p_Add6(t_p);
			}
		}
	}
	@Override public void p_draw(){
		if(m_image==null){
			return;
		}
		// Each particle's alpha is multiplied into the current global alpha, and that alpha is put
		// back after the loop.
		float t_alpha=bb_graphics.g_GetAlpha();
		Object[] t_particles=m_particles.p_ToArray();
		for(int t_i=0;t_i<t_particles.length;t_i=t_i+1){
			c_Particle t_p=(c_Particle)t_particles[t_i];
			bb_graphics.g_SetAlpha(t_alpha*t_p.m_alpha);
			// The image is drawn centred on the particle and scaled to its size: a size of 32 with
			// a 64-pixel image gives a scale of 0.5.
			bb_graphics.g_DrawImage2(m_image,t_p.m_x-t_p.m_size*0.5f,t_p.m_y-t_p.m_size*0.5f,0.0f,t_p.m_size/m_image.p_Width(),t_p.m_size/m_image.p_Height(),0);
		}
		bb_graphics.g_SetAlpha(t_alpha);
	}
}
