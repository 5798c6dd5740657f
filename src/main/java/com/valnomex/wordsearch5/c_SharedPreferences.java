package com.valnomex.wordsearch5;

/**
 * The app's saved state: a JSON object kept as text under the key "prefs" of the Android
 * SharedPreferences named "monkeygame".
 */
class c_SharedPreferences extends c_JSONObject{
	/**
	 * Loads what was saved; nothing saved, or text that is not a JSON object, gives an empty one.
	 */
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		android.content.SharedPreferences t_prefs=m_Store();
		c_JSONDataItem t_item=c_JSONData.m_ReadJSON(t_prefs!=null ? t_prefs.getString("prefs","") : "");
		if(t_item.m_dataType==6){
			// Takes over the parsed object's value map.
			m_values=((c_JSONObject)t_item).m_values;
		}
		return this;
	}
	/**
	 * Null while there is no activity; the values then live in memory only.
	 */
	public static android.content.SharedPreferences m_Store(){
		android.app.Activity t_activity=BBGame.Game()!=null ? BBGame.Game().GetActivity() : null;
		return t_activity!=null ? t_activity.getSharedPreferences("monkeygame",android.content.Context.MODE_PRIVATE) : null;
	}
	/**
	 * Writes the object's JSON text back, synchronously.
	 */
	public final void p_commit(){
		android.content.SharedPreferences t_prefs=m_Store();
		if(t_prefs!=null){
			// Writes the whole state each time, so its cost grows with what is saved.
			t_prefs.edit().putString("prefs",p_ToJSONString()).commit();
		}
	}
}
