package com.valnomex.wordsearch5;

class bb_collections{
	static c_IComparator g_DEFAULT_COMPARATOR=(new c_DefaultComparator()).m_DefaultComparator_new();
	/**
	 * Sorts arr[left..right] in place, from the lesser to the greater when fromLesser is true and
	 * the other way round otherwise. Items that compare equal keep their order.
	 */
	public static void g_QuickSort(Object[] t_arr,int t_left,int t_right,c_IComparator t_comp,boolean t_fromLesser){
		if(t_right<=t_left){
			return;
		}
		// The middle item is the pivot; the three passes need a scratch array the size of the
		// range.
		Object t_pivot=t_arr[t_left+(t_right-t_left)/2];
		Object[] t_tmp=new Object[t_right-t_left+1];
		int t_n=0;
		int t_equalStart=0;
		int t_greaterStart=0;
		// Three passes copy, each in its order, the items before, level with and after the pivot.
		for(int t_pass=-1;t_pass<=1;t_pass=t_pass+1){
			if(t_pass==0){
				t_equalStart=t_n;
			}
			if(t_pass==1){
				t_greaterStart=t_n;
			}
			for(int t_i=t_left;t_i<=t_right;t_i=t_i+1){
				int t_c=Integer.signum(t_comp.p_Compare3(t_arr[t_i],t_pivot));
				// Negating the sign turns the order round when fromLesser is false.
				if((t_fromLesser ? t_c : -t_c)==t_pass){
					t_tmp[t_n]=t_arr[t_i];
					t_n+=1;
				}
			}
		}
		System.arraycopy(t_tmp,0,t_arr,t_left,t_n);
		// Only the lesser and greater blocks recurse; the equal block holds the pivot and is
		// final, so each call shrinks.
		g_QuickSort(t_arr,t_left,t_left+t_equalStart-1,t_comp,t_fromLesser);
		g_QuickSort(t_arr,t_left+t_greaterStart,t_right,t_comp,t_fromLesser);
	}
}
