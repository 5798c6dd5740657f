/*
 * Loads one puzzle from its folder: the words for the UI language, each with its saved status from
 * stored progress, laid into a square grid. Grid building temporarily replaces the shared random
 * seed, so the same word list gives the same layout, and the old seed is restored at the end.
 * During play a selected line of letters is checked against the placed words and may mark one
 * solved, and progress is written back through the data store.
 */
package com.valnomex.wordsearch5;

class c_PuzzleData{
	String m_id;
	int m_status;
	String m_photoPath;
	c_ArrayList10 m_wordList;
	int m_rows;
	int m_cols;
	String[] m_grid;
	public c_PuzzleData(){
		m_id="";
		m_status=0;
		m_photoPath="";
		m_wordList=(new c_ArrayList10()).m_ArrayList_new();
		m_rows=0;
		m_cols=0;
		m_grid=bb_std_lang.emptyStringArray;
	}
	/**
	 * Places all words or starts over from an empty grid until every word fits. Each word tries
	 * start cells in row-major order from a random cell, then the next direction in its group, and
	 * gives up after all four directions.
	 */
	public final void p_createGrid(int t_rows,int t_cols,boolean t_generateReverse){
		c_ArrayList10 t_tempList=(new c_ArrayList10()).m_ArrayList_new();
		t_tempList.p_AddAll(m_wordList);
		t_tempList.p_Sort(true,(new c_WordComparator()).m_WordComparator_new());
		String[][] t_grid=c_ArrayUtil2.m_createArray(t_rows,t_cols);
		c_IntArrayList[][] t_owners=c_ArrayUtil3.m_createArray(t_rows,t_cols);
		int t_oldSeed=bb_random.g_Seed;
		// seed from the first word so the same puzzle always gets the same grid
		bb_random.g_Seed=t_tempList.p_Get2(0).m_word.charAt(0)+t_tempList.p_Get2(0).m_word.charAt(1);
		boolean t_success=false;
		do{
			t_success=true;
			c_IEnumerator2 t_=t_tempList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_WordData t_wordData=t_.p_NextObject();
				int t_currentTestedDirection=0;
				int t_firstTestedDirection=0;
				// directions 7,0,1,2 are forward, 3..6 are reversed
				t_firstTestedDirection=7;
				if(t_generateReverse){
					float t_chance=bb_random.g_Rnd();
					// Only about 1% of words start in the reversed group, and only when reversing
					// is allowed.
					if(t_chance<0.01f){
						t_firstTestedDirection=3;
					}
				}
				// Adds 0 to 3 and wraps modulo 8: from 7 the results 7, 8, 9, 10 become 7, 0, 1,
				// 2; from 3 they are 3 to 6.
				t_firstTestedDirection+=(int)bb_random.g_Rnd3(4.0f);
				if(t_firstTestedDirection>7){
					t_firstTestedDirection%=8;
				}
				t_currentTestedDirection=t_firstTestedDirection;
				c_PointInt t_dir=c_WordData.m_directions[t_currentTestedDirection];
				boolean t_wordFits=false;
				boolean t_exitNow=false;
				do{
					int t_startRow=(int)bb_random.g_Rnd3((float)(t_rows));
					int t_startCol=(int)bb_random.g_Rnd3((float)(t_cols));
					int t_firstStartRow=t_startRow;
					int t_firstStartCol=t_startCol;
					boolean t_exitCurrentCell=false;
					do{
						// End cell is start plus (length-1) steps; e.g. a 5-letter word at column
						// 7 with dx=1 ends at column 11, outside a 10-wide grid.
						int t_endRow=t_startRow+t_dir.m_y*(t_wordData.m_word.length()-1);
						int t_endCol=t_startCol+t_dir.m_x*(t_wordData.m_word.length()-1);
						if(t_endRow>=0 && t_endCol>=0 && t_endRow<t_rows && t_endCol<t_cols){
							boolean t_hasIntersectionProblem=false;
							// Counts, for each already placed word id, how many cells this word
							// shares with it.
							c_IntMap3 t_cellOwners=(new c_IntMap3()).m_IntMap_new();
							int t_ch=0;
							while(t_ch<t_wordData.m_word.length()){
								int t_currentCol=t_startCol+t_dir.m_x*t_ch;
								int t_currentRow=t_startRow+t_dir.m_y*t_ch;
								if(t_grid[t_currentRow][t_currentCol].length()>0){
									if(t_grid[t_currentRow][t_currentCol].compareTo(bb_std_lang.slice(t_wordData.m_word,t_ch,t_ch+1))!=0){
										t_hasIntersectionProblem=true;
										break;
									}else{
										// a word may cross another placed word in at most one cell
										c_IEnumerator3 t_2=t_owners[t_currentRow][t_currentCol].p_ObjectEnumerator();
										while(t_2.p_HasNext()){
											int t_owner=t_2.p_NextObject().p_ToInt();
											int t_count=1;
											if(t_cellOwners.p_Contains3(t_owner)){
												t_count=t_cellOwners.p_Get2(t_owner)+1;
											}
											if(t_count>1){
												t_hasIntersectionProblem=true;
												break;
											}else{
												t_cellOwners.p_Set7(t_owner,t_count);
											}
										}
										if(t_hasIntersectionProblem){
											break;
										}
									}
								}
								t_ch=t_ch+1;
							}
							if(!t_hasIntersectionProblem){
								t_wordFits=true;
								t_wordData.m_startPos=(new c_PointInt()).m_PointInt_new2(t_startCol,t_startRow);
								t_wordData.m_direction=t_dir;
								int t_ch2=0;
								while(t_ch2<t_wordData.m_word.length()){
									int t_currentCol2=t_startCol+t_dir.m_x*t_ch2;
									int t_currentRow2=t_startRow+t_dir.m_y*t_ch2;
									t_grid[t_currentRow2][t_currentCol2]=bb_std_lang.slice(t_wordData.m_word,t_ch2,t_ch2+1);
									if(t_owners[t_currentRow2][t_currentCol2]==null){
										t_owners[t_currentRow2][t_currentCol2]=(new c_IntArrayList()).m_IntArrayList_new();
									}
									// Owner ids are parsed from the word id, so ids must be
									// integer strings.
									t_owners[t_currentRow2][t_currentCol2].p_AddInt(Integer.parseInt(t_wordData.m_id.trim()));
									t_ch2=t_ch2+1;
								}
							}
						}
						// After a failed start, the start moves to the next cell in row-major
						// order, wrapping to the top-left, until it comes back to the random first
						// cell.
						if(!t_wordFits){
							t_startCol+=1;
							if(t_startCol>=t_cols){
								t_startCol=0;
								t_startRow+=1;
								if(t_startRow>=t_rows){
									t_startRow=0;
								}
							}
							if(t_startRow==t_firstStartRow && t_startCol==t_firstStartCol){
								t_exitCurrentCell=true;
							}
						}
					}while(!(t_wordFits || t_exitCurrentCell));
					if(!t_wordFits){
						// stay within the same group of directions (forward or reversed)
						if(t_currentTestedDirection!=7 && t_currentTestedDirection>=3){
							t_currentTestedDirection+=1;
							if(t_currentTestedDirection==7){
								t_currentTestedDirection=3;
							}
						}else{
							t_currentTestedDirection+=1;
							if(t_currentTestedDirection==8){
								t_currentTestedDirection=0;
							}
							if(t_currentTestedDirection==3){
								t_currentTestedDirection=7;
							}
						}
						t_dir=c_WordData.m_directions[t_currentTestedDirection];
						if(t_currentTestedDirection==t_firstTestedDirection){
							t_exitNow=true;
						}
					}
				}while(!(t_wordFits || t_exitNow));
				if(!t_wordFits){
					// One unplaceable word discards the whole attempt; the grid and owners are
					// rebuilt empty and all words are placed again with the random stream
					// continuing.
					t_success=false;
					break;
				}
			}
			if(!t_success){
				t_grid=c_ArrayUtil2.m_createArray(t_rows,t_cols);
				t_owners=c_ArrayUtil3.m_createArray(t_rows,t_cols);
			}
		}while(!(t_success));
		String t_lng="en";
		if(bb_director.g_uiLanguageId==2){
			t_lng="ru";
		}
		int t_i=0;
		while(t_i<t_rows){
			String t_gridLine="";
			int t_j=0;
			while(t_j<t_cols){
				if(t_grid[t_i][t_j].length()==0){
					t_grid[t_i][t_j]=c_Letters.m_getRandomLetter(t_lng,true);
				}
				t_gridLine=t_gridLine+t_grid[t_i][t_j];
				t_j=t_j+1;
			}
			m_grid[t_i]=t_gridLine;
			t_i=t_i+1;
		}
		bb_random.g_Seed=t_oldSeed;
	}
	public final c_PuzzleData m_PuzzleData_new(String t_photoDirectory){
		m_id=t_photoDirectory;
		c_JSONObject t_puzzleProgress=c_Data.m_getPuzzleProgress(m_id);
		m_status=c_Data.m_getPuzzleStatus(t_puzzleProgress);
		// The photo is 1.jpg, and the words are read one per line from a file named by the UI
		// language code.
		String t_folder="puzzles/"+t_photoDirectory+"/";
		m_photoPath=t_folder+"1.jpg";
		String t_words=bb_app.g_LoadString(t_folder+bb_director.g_uiLanguageCode(true)+".txt");
		String[] t_lines=bb_std_lang.split(t_words,"\n");
		int t_wordIndex=0;
		int t_maxWordLength=0;
		String[] t_2=t_lines;
		int t_3=0;
		while(t_3<bb_std_lang.length(t_2)){
			String t_element=t_2[t_3];
			t_3=t_3+1;
			// Words are trimmed and upper-cased; blank lines are skipped and use no word index.
			t_element=t_element.trim().toUpperCase();
			if(t_element.length()!=0){
				c_JSONArray t_purchases=null;
				int t_status=0;
				if(t_puzzleProgress!=null){
					// Progress keys are per word index: "o"+index holds a JSON array passed to the
					// word, "s"+index holds its status, which defaults to 0.
					if(t_puzzleProgress.m_values.p_Contains("o"+String.valueOf(t_wordIndex))){
						t_purchases=bb_std_lang.as(c_JSONArray.class,t_puzzleProgress.p_GetItem("o"+String.valueOf(t_wordIndex)));
					}
					t_status=t_puzzleProgress.p_GetItem3("s"+String.valueOf(t_wordIndex),0);
				}
				c_WordData t_w=(new c_WordData()).m_WordData_new(m_id,String.valueOf(t_wordIndex),t_element,t_status,t_purchases,0.0f);
				m_wordList.p_Add8(t_w);
				t_wordIndex+=1;
				if(t_w.m_word.length()>t_maxWordLength){
					t_maxWordLength=t_w.m_word.length();
				}
			}
		}
		// Side length is the longest word's length, with a minimum of 10; e.g. a 12-letter word
		// gives a 12x12 grid.
		m_rows=bb_math.g_Max(t_maxWordLength,10);
		m_cols=m_rows;
		m_grid=bb_std_lang.stringArray(m_rows);
		// An empty word list skips grid building, which would otherwise read the first word for
		// the seed.
		if(m_wordList.p_Size()>0){
			p_createGrid(m_rows,m_cols,false);
		}
		return this;
	}
	public final c_PuzzleData m_PuzzleData_new2(){
		return this;
	}
	/**
	 * Once every word is solved, status 1 is stored here, so later calls return at once.
	 */
	public final boolean p_isSolved(){
		if(m_status==1){
			return true;
		}
		int t_i=0;
		while(t_i<m_wordList.p_Size()){
			if(!m_wordList.p_Get2(t_i).p_isSolved()){
				return false;
			}
			t_i=t_i+1;
		}
		m_status=1;
		return true;
	}
	public final void p_clearSolvedStatus(){
		m_status=0;
		int t_i=0;
		while(t_i<m_wordList.p_Size()){
			m_wordList.p_Get2(t_i).p_clearSolvedStatus();
			t_i=t_i+1;
		}
	}
	public final int p_getSolvedCount(){
		int t_res=0;
		int t_i=0;
		while(t_i<m_wordList.p_Size()){
			if(m_wordList.p_Get2(t_i).m_status==1){
				t_res+=1;
			}
			t_i=t_i+1;
		}
		return t_res;
	}
	public final c_WordData p_checkAndMarkSolved(String t_text,int t_startRow,int t_startCol,int t_endRow,int t_endCol){
		// Text under two letters is rejected, which also keeps the division by length-1 below from
		// dividing by zero.
		if(t_text.length()<2){
			return null;
		}
		c_IEnumerator2 t_=m_wordList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_WordData t_w=t_.p_NextObject();
			// Fast path: the text matches a word selected from that word's own start cell; an
			// already solved match returns null at once.
			if(t_w.m_word.compareTo(t_text)==0){
				if(t_w.p_isSolved()){
					return null;
				}else{
					if(t_w.m_startPos.m_y==t_startRow && t_w.m_startPos.m_x==t_startCol){
						t_w.m_status=1;
						return t_w;
					}
				}
			}
		}
		// cells are encoded as row*1000+col
		c_IntArrayList t_coordinatesOfTested=(new c_IntArrayList()).m_IntArrayList_new();
		// Per-letter step; e.g. from (2,3) to (2,7) with 5 letters gives row step 0 and column
		// step 1.
		int t_deltaRow=(t_endRow-t_startRow)/(t_text.length()-1);
		int t_deltaCol=(t_endCol-t_startCol)/(t_text.length()-1);
		int t_ch=0;
		while(t_ch<t_text.length()){
			int t_currentCol=t_ch*t_deltaCol+t_startCol;
			int t_currentRow=t_ch*t_deltaRow+t_startRow;
			t_coordinatesOfTested.p_AddInt(t_currentRow*1000+t_currentCol);
			t_ch=t_ch+1;
		}
		// Rejects the selection when any placed word has two or more of its cells inside it, so a
		// line that overlaps another word's letters does not count.
		c_IEnumerator2 t_2=m_wordList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_WordData t_w=t_2.p_NextObject();
			int t_count=0;
			int t_letterIndex=0;
			while(t_letterIndex<t_w.m_word.length()){
				int t_currentCol2=t_w.m_startPos.m_x+t_w.m_direction.m_x*t_letterIndex;
				int t_currentRow2=t_w.m_startPos.m_y+t_w.m_direction.m_y*t_letterIndex;
				int t_coordinate=t_currentRow2*1000+t_currentCol2;
				if(t_coordinatesOfTested.p_ContainsInt(t_coordinate)){
					t_count+=1;
					if(t_count>1){
						return null;
					}
				}
				t_letterIndex=t_letterIndex+1;
			}
		}
		// Otherwise the text solves the first unsolved word with that spelling.
		c_IEnumerator2 t_3=m_wordList.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_WordData t_w=t_3.p_NextObject();
			if(!t_w.p_isSolved() && t_w.m_word.compareTo(t_text)==0){
				t_w.m_status=1;
				return t_w;
			}
		}
		return null;
	}
	/**
	 * A fully solved puzzle is recorded with its word count; otherwise only this word's status and
	 * letter status are stored. Writing to disk happens only when requested.
	 */
	public final void p_save(c_WordData t_w,boolean t_saveData){
		if(p_isSolved()){
			c_Data.m_markPuzzleAsSolved(m_id,m_wordList.p_Size());
		}else{
			c_Data.m_updateWordStatus(m_id,t_w.m_id,t_w.m_status,t_w.m_letterStatus);
		}
		if(t_saveData){
			c_Data.m_saveData();
		}
	}
	public final c_WordData p_getRandomUnsolvedWord(){
		c_ArrayList10 t_unsolvedList=(new c_ArrayList10()).m_ArrayList_new();
		int t_i=0;
		while(t_i<m_wordList.p_Size()){
			c_WordData t_w=m_wordList.p_Get2(t_i);
			if(!t_w.p_isSolved()){
				t_unsolvedList.p_Add8(t_w);
			}
			t_i=t_i+1;
		}
		if(t_unsolvedList.p_Size()>0){
			// Picks uniformly among unsolved words; returns null when all are solved.
			int t_index=(int)bb_random.g_Rnd3((float)(t_unsolvedList.p_Size()));
			return t_unsolvedList.p_Get2(t_index);
		}
		return null;
	}
}
