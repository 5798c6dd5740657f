/*
 * Holds one puzzle word: its ids, solved status, per-letter reveal flags (1 revealed, 0 hidden),
 * start position and direction. Construction marks purchased letters and, when a free-reveal
 * percentage is given, a repeatable pseudo-random set of extra letters. It also fills the shared
 * table of eight grid directions on first use. p_revealLetter marks the word solved once every
 * flag is 1.
 */
package com.valnomex.wordsearch5;

class c_WordData{
	String m_puzzleId="";
	static c_PointInt[] m_directions;
	String m_id="";
	String m_word="";
	int m_status=0;
	int[] m_letterStatus=bb_std_lang.emptyIntArray;
	c_PointInt m_startPos=null;
	c_PointInt m_direction=null;
	boolean m_solvedByHint=false;
	public final c_WordData m_WordData_new(String t_puzzleId,String t_id,String t_word,int t_status,c_JSONArray t_purchased,float t_freeRevealPercentage){
		m_puzzleId=t_puzzleId;
		m_id=t_id;
		m_word=t_word;
		m_status=t_status;
		m_letterStatus=new int[t_word.length()];
		if(t_purchased!=null){
			// Without a purchased list, all flags keep their default 0.
			for(int t_i=0;t_i<bb_std_lang.length(m_letterStatus);t_i=t_i+1){
				if(t_purchased.p_Contains3(t_i)){
					m_letterStatus[t_i]=1;
				}else{
					m_letterStatus[t_i]=0;
				}
			}
		}
		// Seeding from the first two characters gives the same free letters for a word on every
		// run. The word therefore needs at least two characters.
		if(t_freeRevealPercentage>.0f){
			int t_seed=bb_random.g_Seed;
			bb_random.g_Seed=t_word.charAt(0)+t_word.charAt(1);
			// For a six-letter word at 0.25 this gives max(1.5, 1.0) = 1.5, truncated to 1. Picks
			// can repeat, so fewer letters than t_count may end up newly revealed.
			int t_count=(int)bb_math.g_Max2(t_word.length()*t_freeRevealPercentage,t_word.length()/6.0f);
			for(int t_i2=0;t_i2<t_count;t_i2=t_i2+1){
				int t_index=(int)bb_random.g_Rnd3(t_word.length());
				if(m_letterStatus[t_index]==0){
					m_letterStatus[t_index]=1;
				}
			}
			// Restores the global seed so other random users are unaffected.
			bb_random.g_Seed=t_seed;
		}
		// The direction table is filled only once, on the first construction. It expects
		// m_directions to be allocated elsewhere with at least eight slots. The slots run
		// clockwise from (1,0) through (1,1), (0,1) and on to (1,-1).
		if(m_directions[0]==null){
			m_directions[0]=new c_PointInt().m_PointInt_new2(1,0);
			m_directions[1]=new c_PointInt().m_PointInt_new2(1,1);
			m_directions[2]=new c_PointInt().m_PointInt_new2(0,1);
			m_directions[3]=new c_PointInt().m_PointInt_new2(-1,1);
			m_directions[4]=new c_PointInt().m_PointInt_new2(-1,0);
			m_directions[5]=new c_PointInt().m_PointInt_new2(-1,-1);
			m_directions[6]=new c_PointInt().m_PointInt_new2(0,-1);
			m_directions[7]=new c_PointInt().m_PointInt_new2(1,-1);
		}
		return this;
	}
	public final c_WordData m_WordData_new2(){
		return this;
	}
	public final boolean p_isSolved(){
		return m_status==1;
	}
	public final void p_clearSolvedStatus(){
		m_status=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_letterStatus);t_i=t_i+1){
			m_letterStatus[t_i]=0;
		}
		m_solvedByHint=false;
	}
	/**
	 * Marking a letter never clears the solved status, and a word with any hidden letter stays at
	 * its current status.
	 */
	public final void p_revealLetter(int t_letterIndex){
		m_letterStatus[t_letterIndex]=1;
		boolean t_solved=true;
		for(int t_i=0;t_i<bb_std_lang.length(m_letterStatus);t_i=t_i+1){
			if(m_letterStatus[t_i]!=1){
				t_solved=false;
				break;
			}
		}
		if(t_solved){
			m_status=1;
		}
	}
}
