/*
 * Growable array-backed list of c_WordData with single and bulk appends, in-place sorting,
 * enumeration and copying out. Capacity grows by half plus one as needed. m_modCount is raised on
 * growth, append, bulk append and sort.
 */
package com.valnomex.wordsearch5;

class c_ArrayList10 extends c_IList10{
	public final c_ArrayList10 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	Object[] m_elements=new Object[0];
	public final c_ArrayList10 m_ArrayList_new2(int t_initialCapacity){
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_initialCapacity,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[t_initialCapacity];
		return this;
	}
	public final c_ArrayList10 m_ArrayList_new3(c_ICollection10 t_c){
		super.m_IList_new();
		m_elements=t_c.p_ToArray();
		m_size=bb_std_lang.length(m_elements);
		return this;
	}
	/**
	 * Growth is old*3/2+1, so 10 becomes 16 and 0 becomes 1. If that is still short, the requested
	 * minimum is used: adding 20 elements to a full list of capacity 10 gives 16<20, so the
	 * capacity becomes 20.
	 */
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=(Object[])bb_std_lang.resize(m_elements,t_newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	int m_size=0;
	/**
	 * Always returns true.
	 */
	public final boolean p_Add8(c_WordData t_o){
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * Scratch buffer for p_AddAll, grown to fit the largest source and reused across calls; it
	 * keeps references from the last copy.
	 */
	Object[] m_tempArr=new Object[128];
	/**
	 * Capacity is reserved for t_c.p_Size() elements, but the number actually appended is what
	 * p_FillArray reports. Returns false for an empty source, in which case m_modCount is left
	 * unchanged.
	 */
	public final boolean p_AddAll(c_ICollection10 t_c){
		boolean t_modified=false;
		if(!t_c.p_IsEmpty()){
			int t_numElements=t_c.p_Size();
			if(m_size+t_numElements>bb_std_lang.length(m_elements)){
				p_EnsureCapacity(m_size+t_numElements);
			}
			if(bb_std_lang.length(m_tempArr)<t_numElements){
				m_tempArr=(Object[])bb_std_lang.resize(m_tempArr,t_numElements,Object.class);
			}
			int t_fillSize=t_c.p_FillArray(m_tempArr);
			for(int t_i=0;t_i<t_fillSize;t_i=t_i+1){
				m_elements[m_size]=m_tempArr[t_i];
				m_size+=1;
			}
			m_modCount+=1;
			t_modified=t_numElements!=0;
		}
		return t_modified;
	}
	/**
	 * Comparator precedence is the argument, then p_Comparator(), then the default. Only the first
	 * m_size slots are sorted. Lists of 0 or 1 elements are left as they are, and m_modCount is
	 * not raised for them.
	 */
	public final void p_Sort(boolean t_fromLesser,c_IComparator t_comp){
		if(m_size>1){
			if(t_comp==null){
				t_comp=p_Comparator();
			}
			if(t_comp==null){
				t_comp=bb_collections.g_DEFAULT_COMPARATOR;
			}
			bb_collections.g_QuickSort(m_elements,0,m_size-1,t_comp,t_fromLesser);
			m_modCount+=1;
		}
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	public final c_WordData p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_WordData.class,m_elements[t_index]);
	}
	public final c_IEnumerator2 p_Enumerator(){
		return new c_ArrayListEnumerator2().m_ArrayListEnumerator_new(this);
	}
	/**
	 * Asserts that t_arr can hold every element, copies them from index 0, and returns the count.
	 */
	public final int p_FillArray(Object[] t_arr){
		bb_assert.g_AssertGreaterThanOrEqualInt(bb_std_lang.length(t_arr),m_size,"ArrayList.FillArray: Array too small:");
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return m_size;
	}
	public final boolean p_IsEmpty(){
		return m_size==0;
	}
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
