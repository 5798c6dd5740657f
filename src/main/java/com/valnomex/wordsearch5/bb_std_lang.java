/*
 * Gives Java code the runtime behaviour Monkey expects. Failed casts give null, string slices
 * never go out of range, splits keep empty pieces, resized arrays are new arrays, and errors are
 * thrown as RuntimeException.
 */
package com.valnomex.wordsearch5;

/**
 * Monkey's language runtime for the Java target: casts, array lengths, string slices and splits.
 */
class bb_std_lang{
	/**
	 * Degrees per radian, which is 180 divided by pi.
	 */
	static final double R2D=57.29577951308232;
	static final int[] emptyIntArray=new int[0];
	static final String[] emptyStringArray=new String[0];
	static <T> T as(Class<T> t_class,Object t_obj){
		// A null object also gives null, because isInstance is false for it.
		return t_class.isInstance(t_obj) ? t_class.cast(t_obj) : null;
	}
	static int length(Object[] t_arr){
		return t_arr.length;
	}
	static int length(int[] t_arr){
		return t_arr.length;
	}
	static int length(float[] t_arr){
		return t_arr.length;
	}
	// Monkey slices clamp both ends; a negative index counts from the end.
	static String slice(String t_str,int t_from,int t_term){
		int t_len=t_str.length();
		t_from=t_from<0 ? Math.max(t_from+t_len,0) : Math.min(t_from,t_len);
		t_term=t_term<0 ? Math.max(t_term+t_len,0) : Math.min(t_term,t_len);
		// For slice("hello",-3,99), from becomes 2 and term becomes 5, giving "llo". An end at or
		// before the start gives "".
		return t_term>t_from ? t_str.substring(t_from,t_term) : "";
	}
	// Splits on the literal separator and keeps empty pieces, the trailing ones too.
	static String[] split(String t_str,String t_sep){
		// An empty separator splits the string into single characters; an empty string then gives
		// an empty array.
		if(t_sep.length()==0){
			String[] t_chars=new String[t_str.length()];
			for(int t_i=0;t_i<t_chars.length;t_i=t_i+1){
				t_chars[t_i]=t_str.substring(t_i,t_i+1);
			}
			return t_chars;
		}
		java.util.ArrayList<String> t_parts=new java.util.ArrayList<String>();
		int t_start=0,t_at;
		while((t_at=t_str.indexOf(t_sep,t_start))!=-1){
			t_parts.add(t_str.substring(t_start,t_at));
			t_start=t_at+t_sep.length();
		}
		// For example, split("a,,b,",",") gives "a", "", "b", "".
		t_parts.add(t_str.substring(t_start));
		return t_parts.toArray(new String[0]);
	}
	static String replace(String t_str,String t_find,String t_rep){
		return t_str.replace(t_find,t_rep);
	}
	static Object resize(Object[] t_arr,int t_len,Class t_class){
		Object[] t_res=(Object[])java.lang.reflect.Array.newInstance(t_class,t_len);
		// Shrinking drops the tail, and growing leaves the new slots null.
		System.arraycopy(t_arr,0,t_res,0,Math.min(t_len,t_arr.length));
		return t_res;
	}
	static String[] stringArray(int t_len){
		String[] t_arr=new String[t_len];
		// Filled with "" so that no element is null.
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}
	static void print(String t_str){
		android.util.Log.i("[Monkey]",t_str);
	}
	static void error(String t_msg){
		throw new RuntimeException(t_msg);
	}
}
