package com.valnomex.wordsearch5;

/**
 * The game's data: tables set by m_init (from bb_.bbInit) and the player's state, which lives in
 * bb_director.g_sharedPreferences as readable JSON: "coins", "lang" (UI language id), "rated",
 * "unlockedLevels" (levels open from the first; levels unlock in order) and "puzzles", an object
 * of progress objects by puzzle id ("status" 1 when solved, "s"+word index the word's status,
 * "o"+word index the revealed letters). Puzzle ids are the folder names under puzzles/: level*7+i+1.
 */
class c_Data{
	static int m_START_COINS;
	static int m_PERIODIC_BONUS;
	static int m_PERIODIC_BONUS_FREQ;
	static int[] m_skuCoins;
	static String[] m_skuPrice;
	static String[] m_skus;
	/** Hint costs and coins for a found word, by level; levels past the end use the last. */
	static int[] m_letterCost;
	static int[] m_showWordCost;
	static int[] m_solveWordCost;
	static int[] m_points;
	/** By level: how many of its 7 puzzles may stay unsolved when the next level opens. */
	static int[] m_UNLOCK_THRESHOLD;
	static int[] m_langActive;
	public static void m_init(){
		m_START_COINS=100;
		m_PERIODIC_BONUS=25;
		m_PERIODIC_BONUS_FREQ=24;
		// skus, skuCoins and skuPrice line up by index.
		m_skus=new String[]{"com.valnomex.wordsearch5.coins1","com.valnomex.wordsearch5.coins2","com.valnomex.wordsearch5.coins3","com.valnomex.wordsearch5.coins4","com.valnomex.wordsearch5.coins5"};
		m_skuCoins=new int[]{100,250,600,1500,4000};
		m_skuPrice=new String[]{"0.99","1.99","3.99","7.99","14.99"};
		m_letterCost=new int[]{5,5,6,7,8,9,10};
		m_showWordCost=new int[]{10,10,12,14,16,18,20};
		m_solveWordCost=new int[]{20,20,24,28,32,36,40};
		m_points=new int[]{2,2,3,3,4,4,5};
		m_UNLOCK_THRESHOLD=new int[]{3,3,2,2,2,2,2,1,1,1,1};
		m_langActive=new int[]{1,1,1,1,1,1,1,1,1,1};
	}
	static c_SharedPreferences m_prefs(){
		return bb_director.g_sharedPreferences;
	}
	public static void m_loadData(){
		int t_lang=m_prefs().p_GetItem3("lang",-1);
		// Only an in-range, active saved language is kept; otherwise -1 leaves the language
		// unchosen.
		bb_director.g_uiLanguageId=t_lang>=0 && t_lang<bb_std_lang.length(m_langActive) && m_langActive[t_lang]==1 ? t_lang : -1;
	}
	public static void m_saveData(){
		m_prefs().p_commit();
	}
	/**
	 * Back to a new game; the language, sound and other settings stay.
	 */
	public static void m_eraseData(){
		// Only coins, unlocked levels and puzzle progress are reset; "lang" and "rated" stay as
		// they are.
		m_prefs().p_AddPrim2("coins",m_START_COINS);
		m_prefs().p_AddPrim2("unlockedLevels",1);
		m_prefs().p_Add("puzzles",(new c_JSONObject()).m_JSONObject_new());
		m_saveData();
	}
	public static void m_setLanguage(int t_id){
		bb_director.g_uiLanguageId=t_id;
		m_prefs().p_AddPrim2("lang",t_id);
		m_saveData();
	}
	public static boolean m_hasRated(){
		return m_prefs().p_GetItem5("rated",false);
	}
	public static void m_setRated(boolean t_rated){
		m_prefs().p_AddPrim("rated",t_rated);
	}
	public static int m_getCoinCount(){
		// Before any save the player has START_COINS.
		return m_prefs().p_GetItem3("coins",m_START_COINS);
	}
	public static void m_addCoins(int t_coins){
		// A negative amount subtracts and is stored as is; callers commit with m_saveData.
		m_prefs().p_AddPrim2("coins",m_getCoinCount()+t_coins);
	}
	public static int m_getLevelCount(){
		// 12 levels of 7 puzzles give puzzle ids 1 to 84.
		return 12;
	}
	/**
	 * 1 open, 0 locked. Ids past the last level count as open, so finishing it unlocks nothing.
	 */
	public static int m_getLevelStatus2(int t_level){
		// Example: unlockedLevels 3 opens levels 0, 1 and 2; level 12 and beyond always count as
		// open.
		return t_level<m_prefs().p_GetItem3("unlockedLevels",1) || t_level>=m_getLevelCount() ? 1 : 0;
	}
	public static void m_unlockLevel(int t_level){
		// Open levels are skipped, so the stored count never drops.
		if(t_level<m_getLevelCount() && m_getLevelStatus2(t_level)==0){
			// Storing level+1 opens every level below it as well.
			m_prefs().p_AddPrim2("unlockedLevels",t_level+1);
		}
	}
	public static boolean m_allLevelsUnlocked(){
		// All are unlocked once the last level, 11, is open.
		return m_getLevelStatus2(m_getLevelCount()-1)==1;
	}
	static c_JSONObject m_puzzles(){
		// Created and stored on first use, so callers always get an object.
		c_JSONObject t_puzzles=bb_std_lang.as(c_JSONObject.class,m_prefs().p_GetItem("puzzles"));
		if(t_puzzles==null){
			t_puzzles=(new c_JSONObject()).m_JSONObject_new();
			m_prefs().p_Add("puzzles",t_puzzles);
		}
		return t_puzzles;
	}
	/**
	 * The puzzle's saved progress, or null when it has none.
	 */
	public static c_JSONObject m_getPuzzleProgress(String t_id){
		return bb_std_lang.as(c_JSONObject.class,m_puzzles().p_GetItem(t_id));
	}
	public static int m_getPuzzleStatus(c_JSONObject t_progress){
		// No progress counts as unsolved.
		return t_progress!=null ? t_progress.p_GetItem3("status",0) : 0;
	}
	public static int m_getDoneCount(int t_level){
		int t_count=0;
		for(int t_i=0;t_i<7;t_i=t_i+1){
			// Example: level 2 covers puzzle ids 15 to 21.
			if(m_getPuzzleStatus(m_getPuzzleProgress(String.valueOf(t_level*7+t_i+1)))==1){
				t_count+=1;
			}
		}
		return t_count;
	}
	/**
	 * A replay gets all 7 puzzles with their solved status cleared, otherwise the unsolved ones.
	 */
	public static c_ArrayList9 m_getAllPuzzlesForLevel(int t_level,boolean t_isReplay){
		c_ArrayList9 t_list=(new c_ArrayList9()).m_ArrayList_new();
		for(int t_i=0;t_i<7;t_i=t_i+1){
			c_PuzzleData t_puzzle=(new c_PuzzleData()).m_PuzzleData_new(String.valueOf(t_level*7+t_i+1));
			if(t_isReplay){
				t_puzzle.p_clearSolvedStatus();
				t_list.p_Add7(t_puzzle);
			}else if(!t_puzzle.p_isSolved()){
				t_list.p_Add7(t_puzzle);
			}
		}
		return t_list;
	}
	public static void m_markPuzzleAsSolved(String t_id,int t_wordCount){
		// A new object replaces any earlier progress, dropping its revealed-letter lists.
		c_JSONObject t_progress=(new c_JSONObject()).m_JSONObject_new();
		t_progress.p_AddPrim2("status",1);
		for(int t_i=0;t_i<t_wordCount;t_i=t_i+1){
			// Word ids here are the indexes 0 to wordCount-1.
			t_progress.p_AddPrim2("s"+String.valueOf(t_i),1);
		}
		m_puzzles().p_Add(t_id,t_progress);
	}
	public static void m_updateWordStatus(String t_puzzleId,String t_wordId,int t_status,int[] t_letterStatus){
		c_JSONObject t_progress=m_getPuzzleProgress(t_puzzleId);
		if(t_progress==null){
			t_progress=(new c_JSONObject()).m_JSONObject_new();
			m_puzzles().p_Add(t_puzzleId,t_progress);
		}
		t_progress.p_AddPrim2("s"+t_wordId,t_status);
		// Stores the indexes of letters with status 1.
		c_JSONArray t_revealed=(new c_JSONArray()).m_JSONArray_new();
		for(int t_i=0;t_i<bb_std_lang.length(t_letterStatus);t_i=t_i+1){
			if(t_letterStatus[t_i]==1){
				t_revealed.p_AddPrim2(t_i);
			}
		}
		// With no letter revealed now, an earlier "o" entry stays as it was.
		if(t_revealed.m_values.p_Count()>0){
			t_progress.p_Add("o"+t_wordId,t_revealed);
		}
	}
	public static String[] m_getAllSkus(){
		return m_skus;
	}
	public static String m_getSku(int t_index){
		return m_skus[t_index];
	}
	/**
	 * -1 for an unknown SKU.
	 */
	public static int m_getSkuIndex(String t_sku){
		for(int t_i=0;t_i<bb_std_lang.length(m_skus);t_i=t_i+1){
			// Only an exact match counts.
			if(m_skus[t_i].compareTo(t_sku)==0){
				return t_i;
			}
		}
		return -1;
	}
	public static int m_getSkuCoins(String t_sku){
		int t_index=m_getSkuIndex(t_sku);
		// An unknown SKU grants no coins.
		return t_index>=0 ? m_skuCoins[t_index] : 0;
	}
}
