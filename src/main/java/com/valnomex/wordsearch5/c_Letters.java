/*
 * Returns a random letter code for "en" or "ru", drawn either uniformly or from a cumulative
 * frequency table; any other language gives 0.
 */
package com.valnomex.wordsearch5;

class c_Letters  {

	public static int m_getRandomChar(String t_lang,boolean t_use_language_frequencies ){
		int t_index=0;
		float t_value=0.0F;
		if (t_lang.compareTo("en")==0){
			 if (t_use_language_frequencies){
				 t_value=bb_random.g_Rnd();
				 for (int t_i=0; t_i<bb_std_lang.length(m_freqEN)-1; t_i=t_i+1) {
					// The table is read as cumulative bounds, so a value strictly between entries
					// i and i+1 picks letter i, with 0 giving 'A' (65). A value equal to a bound
					// matches no interval, and index 0 then falls through to the uniform pick.
					if (t_value>m_freqEN[t_i] && t_value<m_freqEN[t_i+1]) {
						t_index=t_i+65;
						break;
					}
				}
			 }
			 if (t_index==0){
				 t_index=(int)(bb_random.g_Rnd3(26.0F)+65);
			 }
		}else if(t_lang.compareTo("ru")==0){
			if (t_use_language_frequencies){

				t_value=bb_random.g_Rnd();
				for (int t_i=0; t_i<bb_std_lang.length(m_freqRU)-1; t_i=t_i+1) {
					if (t_value>m_freqRU[t_i] && t_value<m_freqRU[t_i+1]) {
						// Interval 32 maps to code 1025 instead of continuing the 1040-based run.
						if (t_i==32) {
							t_index=1025;
							break;
						}
						t_index=t_i+1040;
						break;
					}
				}
			}
			if (t_index==0){
				t_index=(int)(bb_random.g_Rnd3(33.0F)+1040);
				//the 33rd letter maps to the separately coded Yo
				if (t_index==1072){
					t_index=1025;
				}
			}
		}
		return t_index;
	}
	public static String m_getRandomLetter(String t_lang,boolean t_use_language_frequencies){
		return String.valueOf((char)m_getRandomChar(t_lang,t_use_language_frequencies));
	}
	static float[] m_freqEN;
	static float[] m_freqRU;
}
