/*
 * Draws the letter grid and turns touch drags into word selections. A touch picks the start cell.
 * Dragging moves the end cell along a row, a column or a 45-degree diagonal, and the letters in
 * between are reported as the word grows. On release the word is checked against the puzzle. Each
 * found word keeps its own coloured cursor, and a fresh cursor is created for the next selection.
 * Hints are placed on their own layer and removed once their word is solved.
 */
package com.valnomex.wordsearch5;

class c_GridArea extends c_Node2d implements c_IUserInputReceiver{
	c_IPuzzleScene m_puzzleScene;
	c_Node2d m_cellLayer;
	c_Node2d m_cursorLayer;
	c_Node2d m_hintLayer;
	c_PuzzleData m_puzzleData;
	c_GridCell[][] m_cells;
	c_Cursor m_cursor;
	/**
	 * m_cursorStart and m_cursorEnd are the current selection's end cells. Both are null when
	 * nothing is selected.
	 */
	c_GridCell m_cursorStart;
	c_GridCell m_cursorEnd;
	boolean m_isLocked;
	public c_GridArea(){
		m_puzzleScene=null;
		m_cellLayer=null;
		m_cursorLayer=null;
		m_hintLayer=null;
		m_puzzleData=null;
		m_cells=new c_GridCell[0][];
		m_cursor=null;
		m_cursorStart=null;
		m_cursorEnd=null;
		m_isLocked=false;
	}
	public final c_GridArea m_GridArea_new(float t_w,float t_h,c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_puzzleScene=t_puzzleScene;
		m_cellLayer=new c_Node2d().m_Node2d_new();
		m_cellLayer.p_setSize(p_width(),p_height(),true,true);
		m_cellLayer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_cellLayer,3);
		m_cursorLayer=new c_Node2d().m_Node2d_new();
		m_cursorLayer.p_setSize(p_width(),p_height(),true,true);
		m_cursorLayer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_cursorLayer,2);
		m_hintLayer=new c_Node2d().m_Node2d_new();
		m_hintLayer.p_setSize(p_width(),p_height(),true,true);
		m_hintLayer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_hintLayer,1);
		return this;
	}
	public final c_GridArea m_GridArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_createCursor(){
		m_cursor=new c_Cursor().m_Cursor_new();
		// The cursor takes the current colour, then the colour index is advanced, so each later
		// cursor gets the next colour.
		m_cursor.p_setColor2(c_ImageManager.m_getCurrentColor());
		m_cursor.p_setAlpha(0.75f,true);
		m_cursor.p_visible2(false);
		m_cursorLayer.p_addChild(m_cursor);
		c_ImageManager.m_setColorIndex(c_ImageManager.m_colorIndex+1);
	}
	public final void p_adjustCursorSize(){
		// Length is the distance between the two cell centres plus one cell, so a one-cell
		// selection is exactly one cell long. Thickness is three quarters of a cell.
		m_cursor.p_setSize(bb_utilities.g_distanceBetween(m_cursorStart.p_x(),m_cursorStart.p_y(),m_cursorEnd.p_x(),m_cursorEnd.p_y())+m_cursorStart.p_height(),m_cursorStart.p_height()*0.75f,true,true);
		m_cursor.p_setPosition((m_cursorStart.p_x()+m_cursorEnd.p_x())*0.5f,(m_cursorStart.p_y()+m_cursorEnd.p_y())*0.5f);
		if(m_cursorStart==m_cursorEnd){
			m_cursor.p_setAngle(0.0f);
		}else{
			// The y difference is negated before atan2. For example, with start at (0,0) and end
			// at (10,-10), atan2(10,10) gives 45 degrees.
			m_cursor.p_setAngle((float)(Math.atan2((double)(m_cursorStart.p_y()-m_cursorEnd.p_y()),(double)(m_cursorEnd.p_x()-m_cursorStart.p_x()))*bb_std_lang.R2D));
		}
	}
	public final void p_showHint(c_WordData t_wordData,int t_letterIndex){
		// The cell is found by stepping from the start along the direction. For example, start
		// x=2, y=1, direction (1,1) and letter 3 give row 4, col 5.
		int t_row=t_wordData.m_startPos.m_y+t_wordData.m_direction.m_y*t_letterIndex;
		int t_col=t_wordData.m_startPos.m_x+t_wordData.m_direction.m_x*t_letterIndex;
		c_Hint t_hint=new c_Hint().m_Hint_new(m_cells[t_row][t_col].p_height(),t_wordData);
		t_hint.p_setPosition(m_cells[t_row][t_col].p_x(),m_cells[t_row][t_col].p_y());
		m_hintLayer.p_addChild(t_hint);
	}
	public final void p_clearSelection(){
		m_cursorStart=null;
		m_cursorEnd=null;
		m_cursor.p_visible2(false);
	}
	public final void p_initWith2(c_PuzzleData t_puzzleData){
		m_puzzleData=t_puzzleData;
		m_cellLayer.p_removeAllChildren();
		m_cursorLayer.p_removeAllChildren();
		m_hintLayer.p_removeAllChildren();
		// The cell size fits the tighter dimension, and the leftover space is split evenly as
		// margins. For example, 600x800 with 8 cols and 10 rows gives min(80,75)=75, marginX 0 and
		// marginY 25.
		float t_cellSize=bb_math.g_Min2(p_height()/(float)(t_puzzleData.m_rows),p_width()/(float)(t_puzzleData.m_cols));
		float t_marginX=(p_width()-(float)(t_puzzleData.m_cols)*t_cellSize)*0.5f;
		float t_marginY=(p_height()-(float)(t_puzzleData.m_rows)*t_cellSize)*0.5f;
		m_cells=c_ArrayUtil4.m_createArray(t_puzzleData.m_rows,t_puzzleData.m_cols);
		for(int t_row=0;t_row<t_puzzleData.m_rows;t_row=t_row+1){
			for(int t_col=0;t_col<t_puzzleData.m_cols;t_col=t_col+1){
				m_cells[t_row][t_col]=new c_GridCell().m_GridCell_new(t_cellSize,t_row,t_col);
				m_cells[t_row][t_col].p_setPosition(((float)(t_col)+0.5f)*t_cellSize+t_marginX,((float)(t_row)+0.5f)*t_cellSize+t_marginY);
				// Each cell's letter is the character at column t_col of that row's grid string.
				m_cells[t_row][t_col].p_setLetter(bb_std_lang.slice(t_puzzleData.m_grid[t_row],t_col,t_col+1));
				m_cellLayer.p_addChild(m_cells[t_row][t_col]);
			}
		}
		c_IEnumerator2 t_=t_puzzleData.m_wordList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_WordData t_wordData=t_.p_NextObject();
			if(t_wordData.p_isSolved()){
				p_createCursor();
				m_cursorStart=m_cells[t_wordData.m_startPos.m_y][t_wordData.m_startPos.m_x];
				// The end cell lies (length-1) steps from the start along the word's direction.
				m_cursorEnd=m_cells[t_wordData.m_startPos.m_y+(t_wordData.m_word.length()-1)*t_wordData.m_direction.m_y][t_wordData.m_startPos.m_x+(t_wordData.m_word.length()-1)*t_wordData.m_direction.m_x];
				p_adjustCursorSize();
				m_cursor.p_visible2(true);
			}else{
				for(int t_i=0;t_i<bb_std_lang.length(t_wordData.m_letterStatus);t_i=t_i+1){
					if(t_wordData.m_letterStatus[t_i]==1){
						p_showHint(t_wordData,t_i);
					}
				}
			}
		}
		// The cursor made last is the live selection cursor. p_clearSelection needs m_cursor to
		// exist and hides it.
		p_createCursor();
		p_clearSelection();
	}
	public final void p_setLocked(boolean t_on){
		m_isLocked=t_on;
	}
	public final c_GridCell p_getCellAt(float t_touchX,float t_touchY){
		// Linear scan that returns the first cell containing the point, or null when the point is
		// outside every cell.
		for(int t_row=0;t_row<bb_std_lang.length(m_cells);t_row=t_row+1){
			for(int t_col=0;t_col<bb_std_lang.length(m_cells[t_row]);t_col=t_col+1){
				if(m_cells[t_row][t_col].p_containsPoint(t_touchX,t_touchY)){
					return m_cells[t_row][t_col];
				}
			}
		}
		return null;
	}
	public final void p_hideHints(c_WordData t_wordData){
		for(int t_i=0;t_i<m_hintLayer.m_children.p_Size();t_i=t_i+1){
			// Every child of the hint layer is cast to c_Hint.
			c_Hint t_hint=bb_std_lang.as(c_Hint.class,m_hintLayer.m_children.p_Get2(t_i));
			if(t_hint.m_wordData==t_wordData){
				m_hintLayer.p_removeChild(t_hint);
				// Removing a child shifts the later ones down by one, so the index steps back to
				// avoid skipping a hint.
				t_i-=1;
			}
		}
	}
	public final void p_processSelection(boolean t_asFinal){
		if(m_cursorStart!=null && m_cursorEnd!=null){
			String t_word="";
			c_GridCell t_cell=null;
			// Stepping by the sign of each delta walks one cell at a time along the straight or
			// diagonal line that p_moveCursorEnd allows.
			int t_dR=bb_utilities.g_sign(m_cursorEnd.m_row-m_cursorStart.m_row);
			int t_dC=bb_utilities.g_sign(m_cursorEnd.m_col-m_cursorStart.m_col);
			do{
				if(t_cell!=null){
					int t_nextRow=t_cell.m_row+t_dR;
					int t_nextCol=t_cell.m_col+t_dC;
					// If a step would leave the grid, the walk stops with no word reported. The
					// selection is cleared only on a final release.
					if(t_nextRow<0 || t_nextRow>=bb_std_lang.length(m_cells) || t_nextCol<0 || t_nextCol>=bb_std_lang.length(m_cells[t_nextRow])){
						if(t_asFinal){
							p_clearSelection();
						}
						return;
					}
					t_cell=m_cells[t_nextRow][t_nextCol];
				}else{
					t_cell=m_cursorStart;
				}
				t_word+=t_cell.m_letter;
			}while(!(t_cell==m_cursorEnd));
			if(t_asFinal){
				// A matched word keeps the current cursor as its mark by animating it. A new
				// cursor then takes over the live selection, which the clear at the end hides.
				c_WordData t_wordData=m_puzzleData.p_checkAndMarkSolved(t_word,m_cursorStart.m_row,m_cursorStart.m_col,m_cursorEnd.m_row,m_cursorEnd.m_col);
				if(t_wordData!=null){
					m_cursor.p_animate(1.0f,0.0f);
					p_createCursor();
					p_hideHints(t_wordData);
				}
				// The scene is told the outcome even when no word matched, in which case it
				// receives null.
				m_puzzleScene.p_onWordFinished(t_wordData);
			}else{
				m_puzzleScene.p_onWordUpdated(t_word);
			}
		}
		if(t_asFinal){
			p_clearSelection();
		}
	}
	public final void p_moveCursorEnd(float t_touchX,float t_touchY){
		if(m_cursorStart!=null){
			c_GridCell t_candidate=p_getCellAt(t_touchX,t_touchY);
			if(t_candidate!=null){
				int t_dR=t_candidate.m_row-m_cursorStart.m_row;
				int t_dC=t_candidate.m_col-m_cursorStart.m_col;
				// The move is accepted only for the same row, the same column or an equal row and
				// column offset. For example, from (2,2), cell (5,5) is accepted and (4,5) is not.
				// An unchanged end cell is ignored, so updates fire only when the end actually
				// moves.
				if((t_dR==0 || t_dC==0 || bb_math.g_Abs(t_dR)==bb_math.g_Abs(t_dC)) && m_cursorEnd!=t_candidate){
					m_cursorEnd=t_candidate;
					p_adjustCursorSize();
					m_cursor.p_visible2(true);
					p_processSelection(false);
				}
			}
		}
	}
	@Override public final boolean p_receiveInput(){
		if(m_isLocked){
			p_clearSelection();
		}else{
			if(bb_input.g_TouchHit(0)!=0){
				// A touch outside every cell leaves the start null, and that drag then selects
				// nothing.
				m_cursorStart=p_getCellAt(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
			}else if(bb_input.g_TouchDown(0)!=0){
				p_moveCursorEnd(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
			}else{
				// With no touch active, the selection is finalised. When nothing is selected this
				// only clears it, so it is harmless to repeat each frame.
				p_processSelection(true);
			}
		}
		return false;
	}
	public final c_ArrayList13 p_getPointsFor(c_WordData t_wordData){
		c_ArrayList13 t_points=new c_ArrayList13().m_ArrayList_new();
		c_GridCell t_startCell=m_cells[t_wordData.m_startPos.m_y][t_wordData.m_startPos.m_x];
		c_GridCell t_endCell=m_cells[t_wordData.m_startPos.m_y+t_wordData.m_direction.m_y*(t_wordData.m_word.length()-1)][t_wordData.m_startPos.m_x+t_wordData.m_direction.m_x*(t_wordData.m_word.length()-1)];
		// The points are the start and end cell centres, converted from cell-layer coordinates to
		// scene coordinates.
		c_Point t_point=m_cellLayer.p_toScene(t_startCell.p_x(),t_startCell.p_y());
		t_points.p_Add10(new c_Point().m_Point_new2(t_point.m_x,t_point.m_y));
		t_point=m_cellLayer.p_toScene(t_endCell.p_x(),t_endCell.p_y());
		t_points.p_Add10(new c_Point().m_Point_new2(t_point.m_x,t_point.m_y));
		return t_points;
	}
	public final c_WordData p_revealLetters(boolean t_wholeWord){
		c_WordData t_target=null;
		c_IEnumerator2 t_=m_puzzleData.m_wordList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_WordData t_data=t_.p_NextObject();
			if(!t_data.p_isSolved()){
				int t_hintCount=0;
				int[] t_2=t_data.m_letterStatus;
				int t_3=0;
				while(t_3<bb_std_lang.length(t_2)){
					int t_letterStatus=t_2[t_3];
					t_3=t_3+1;
					if(t_letterStatus==1){
						t_hintCount+=1;
					}
				}
				// Whole-word mode prefers an unsolved word without hints, and letter mode prefers
				// one that already has hints. Later matches overwrite earlier ones, so the last
				// such word in the list wins.
				if(t_wholeWord && t_hintCount==0){
					t_target=t_data;
				}
				if(!t_wholeWord && t_hintCount>0){
					t_target=t_data;
				}
			}
		}
		if(t_target==null){
			// If no word fits the preference, a random unsolved word is used instead. Null is
			// returned only when none is left.
			t_target=m_puzzleData.p_getRandomUnsolvedWord();
		}
		if(t_target==null){
			return null;
		}else{
			if(!t_wholeWord){
				int t_letterIndex=(int)bb_random.g_Rnd3((float)(bb_std_lang.length(t_target.m_letterStatus)));
				// Starting at a random index, the search moves forward and wraps from the last
				// letter to index 0 until it finds a letter not yet hinted.
				while(t_target.m_letterStatus[t_letterIndex]==1){
					t_letterIndex=bb_utilities.g_wrapNumber(t_letterIndex+1,0,bb_std_lang.length(t_target.m_letterStatus)-1);
				}
				t_target.p_revealLetter(t_letterIndex);
				// If revealing this letter leaves the word unsolved, only a hint is shown.
				// Otherwise the code falls through and marks the whole word solved, as in
				// whole-word mode.
				if(!t_target.p_isSolved()){
					p_showHint(t_target,t_letterIndex);
					return t_target;
				}
			}
			t_target.m_status=1;
			m_cursorStart=m_cells[t_target.m_startPos.m_y][t_target.m_startPos.m_x];
			m_cursorEnd=m_cells[t_target.m_startPos.m_y+t_target.m_direction.m_y*(t_target.m_word.length()-1)][t_target.m_startPos.m_x+t_target.m_direction.m_x*(t_target.m_word.length()-1)];
			p_adjustCursorSize();
			m_cursor.p_visible2(true);
			t_target.m_solvedByHint=true;
			p_hideHints(t_target);
			// The selection cursor is animated as the word's mark. A new cursor is then created
			// and hidden for the next selection.
			m_cursor.p_animate(1.5f,0.5f);
			p_createCursor();
			p_clearSelection();
		}
		return t_target;
	}
}
