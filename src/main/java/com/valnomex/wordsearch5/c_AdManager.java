/*
 * Downloads a JSON configuration with an HTTP GET from m_dataURL plus m_dataName, applies its
 * optional global game settings, and keeps its "ads" array as the pool of house ads. p_init sends
 * the request with this object as its completion listener, so p_OnHttpRequestComplete passes a
 * status-200 body to p_parseData, which sets m__isReady only once the ad list is built. After
 * that, p_chooseNextAd picks m_nextAd, and the accessor methods read from it, returning "" or 0
 * until an ad has been chosen. Per-ad countdowns in bb_director.g_sharedPreferences, keyed by
 * adId, are shared between choosing, clicking and snoozing.
 */
package com.valnomex.wordsearch5;

class c_AdManager implements c_IOnHttpRequestComplete{
	String m_dataName="";
	public final c_AdManager m_AdManager_new(String t_name){
		m_dataName=t_name;
		return this;
	}
	public final c_AdManager m_AdManager_new2(){
		return this;
	}
	/**
	 * Shared by every instance; it prefixes both the data name and any relative icon name.
	 */
	static String m_dataURL;
	/**
	 * Starts at -1, so the first p_init returns 0. Each call also appends one request, so the
	 * returned id equals that request's index in m_requests, which is the number logged when the
	 * request fails.
	 */
	int m_requestId=-1;
	/**
	 * Finished requests are set to null rather than removed, so the indexes of later requests stay
	 * stable.
	 */
	c_ArrayList5 m_requests=new c_ArrayList5().m_ArrayList_new();
	boolean m__isReady=false;
	c_ArrayList7 m_ads=null;
	c_JSONObject m_nextAd=null;
	c_JSONObject m_rawAdData=null;
	public final int p_init(){
		m_requestId+=1;
		c_HttpRequest t_req=new c_HttpRequest().m_HttpRequest_new2("GET",m_dataURL+m_dataName,this);
		m_requests.p_Add3(t_req);
		t_req.p_Send();
		return m_requestId;
	}
	/**
	 * The title and text keys depend on the UI language. For example, language id 2 requires
	 * non-empty "title_2" and "text_2" as well as a non-empty appId.
	 */
	public final boolean p_isValidAd(c_JSONObject t_jsonAd){
		if(t_jsonAd.p_GetItem2("appId","").length()==0){
			return false;
		}
		if(t_jsonAd.p_GetItem2("title_"+String.valueOf(bb_director.g_uiLanguageId),"").length()==0){
			return false;
		}
		if(t_jsonAd.p_GetItem2("text_"+String.valueOf(bb_director.g_uiLanguageId),"").length()==0){
			return false;
		}
		return true;
	}
	/**
	 * Each call is one tick: every positive countdown drops by 1, so an ad snoozed with 5 is
	 * skipped for five calls and can compete again on the sixth. Among ads at countdown 0, the
	 * highest valid priority wins, and ties go to the earliest ad because the comparison is
	 * strict. A missing priority defaults to -1 and can never beat the starting -1. Ads without an
	 * adId are skipped. On false, m_nextAd keeps its previous value.
	 */
	public final boolean p_chooseNextAd(){
		if(!m__isReady){
			return false;
		}
		int t_maxPriority=-1;
		int t_index=-1;
		boolean t_countdownsUpdated=false;
		for(int t_i=0;t_i<m_ads.p_Size();t_i=t_i+1){
			c_JSONObject t_jsonAd=m_ads.p_Get2(t_i);
			String t_adId=t_jsonAd.p_GetItem2("adId","");
			if(t_adId.length()==0){
				continue;
			}
			int t_countdown=bb_director.g_sharedPreferences.p_GetItem3(t_adId,0);
			if(t_countdown>0){
				bb_director.g_sharedPreferences.p_AddPrim2(t_adId,t_countdown-1);
				t_countdownsUpdated=true;
			}else{
				int t_priority=t_jsonAd.p_GetItem3("priority",-1);
				if(t_priority>t_maxPriority && p_isValidAd(t_jsonAd)){
					t_maxPriority=t_priority;
					t_index=t_i;
				}
			}
		}
		// Writes once after the loop instead of once for each changed ad.
		if(t_countdownsUpdated){
			bb_director.g_sharedPreferences.p_commit();
		}
		if(t_index>=0){
			m_nextAd=m_ads.p_Get2(t_index);
			return true;
		}
		return false;
	}
	public final String p_adTitle(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem2("title_"+String.valueOf(bb_director.g_uiLanguageId),"");
		}
		return "";
	}
	public final String p_adText(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem2("text_"+String.valueOf(bb_director.g_uiLanguageId),"");
		}
		return "";
	}
	/**
	 * A name that does not start with "http" in any letter case (this also covers "https") is
	 * treated as relative; for example, "icon.png" becomes m_dataURL+"icon.png".
	 */
	public final String p_iconUrl(){
		if(m_nextAd!=null){
			String t_iconName=m_nextAd.p_GetItem2("icon","");
			if(t_iconName.length()==0){
				return "";
			}
			if(!t_iconName.toLowerCase().startsWith("http")){
				return m_dataURL+t_iconName;
			}
			return t_iconName;
		}
		return "";
	}
	public final String p_appId(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem2("appId","");
		}
		return "";
	}
	/**
	 * A countdown of 10000 hides the ad for 10000 p_chooseNextAd calls. If the ad has no adId, the
	 * key "ad_id" is written instead.
	 */
	public final void p_setAdClicked(){
		if(m_nextAd!=null){
			bb_director.g_sharedPreferences.p_AddPrim2(m_nextAd.p_GetItem2("adId","ad_id"),10000);
			bb_director.g_sharedPreferences.p_commit();
		}
	}
	public final int p_adCoins(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem3("reward",0);
		}
		return 0;
	}
	/**
	 * Hides the ad for the next 5 p_chooseNextAd calls.
	 */
	public final void p_snoozeAd(){
		if(m_nextAd!=null){
			bb_director.g_sharedPreferences.p_AddPrim2(m_nextAd.p_GetItem2("adId","ad_id"),5);
			bb_director.g_sharedPreferences.p_commit();
		}
	}
	public final void p_parseData(String t_txt){
		// Strips the Unicode byte order mark (U+FEFF) so that the JSON reader sees the text
		// starting at the first brace.
		String t_rawStr=bb_std_lang.replace(t_txt,String.valueOf((char)(65279)),"");
		c_JSONDataItem t_dataItem=c_JSONData.m_ReadJSON(t_rawStr);
		// A data type of -1 marks a parse failure; m__isReady and the previous ads are left
		// unchanged.
		if(t_dataItem.m_dataType==-1){
			bb_std_lang.print("JSON error parsing cloud config data");
			return;
		}
		m_rawAdData=bb_std_lang.as(c_JSONObject.class,t_dataItem);
		// Each setting is optional; a missing key leaves the current global value as it is.
		if(m_rawAdData.m_values.p_Contains("ratingMode")){
			bb_.g_ratingInvitationMode=m_rawAdData.p_GetItem3("ratingMode",bb_.g_ratingInvitationMode);
		}
		if(m_rawAdData.m_values.p_Contains("adFrequency")){
			bb_.g_interstitialFrequency=m_rawAdData.p_GetItem3("adFrequency",bb_.g_interstitialFrequency);
		}
		if(m_rawAdData.m_values.p_Contains("firstAdIn")){
			bb_.g_interstitialCountdown=m_rawAdData.p_GetItem3("firstAdIn",bb_.g_interstitialCountdown);
		}
		if(m_rawAdData.m_values.p_Contains("networkAds")){
			bb_.g_isNetworkAdsEnabled=m_rawAdData.p_GetItem5("networkAds",bb_.g_isNetworkAdsEnabled);
		}
		if(m_rawAdData.m_values.p_Contains("startCoins")){
			c_Data.m_START_COINS=m_rawAdData.p_GetItem3("startCoins",c_Data.m_START_COINS);
		}
		if(m_rawAdData.m_values.p_Contains("periodicBonus")){
			c_Data.m_PERIODIC_BONUS=m_rawAdData.p_GetItem3("periodicBonus",c_Data.m_PERIODIC_BONUS);
		}
		if(m_rawAdData.m_values.p_Contains("bonusFreq")){
			c_Data.m_PERIODIC_BONUS_FREQ=m_rawAdData.p_GetItem3("bonusFreq",c_Data.m_PERIODIC_BONUS_FREQ);
		}
		// The settings above stay applied even when the ads array is missing or unreadable.
		if(!m_rawAdData.m_values.p_Contains("ads")){
			bb_std_lang.print("No ad data found");
			return;
		}
		c_JSONArray t_jsonAds=bb_std_lang.as(c_JSONArray.class,m_rawAdData.p_GetItem("ads"));
		if(t_jsonAds==null){
			bb_std_lang.print("Cannot read ad data array");
			return;
		}
		// Replaces any earlier list.
		m_ads=new c_ArrayList7().m_ArrayList_new();
		c_Enumerator t_=t_jsonAds.m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_JSONDataItem t_dataItem2=t_.p_NextObject();
			m_ads.p_Add5(bb_std_lang.as(c_JSONObject.class,t_dataItem2));
		}
		m__isReady=true;
		return;
	}
	/**
	 * If the request is not found in m_requests, t_reqId stays 0 in the error log. Only status 200
	 * leads to parsing.
	 */
	public final void p_OnHttpRequestComplete(c_HttpRequest t_request){
		int t_reqId=0;
		for(int t_i=0;t_i<m_requests.p_Size();t_i=t_i+1){
			if(m_requests.p_Get2(t_i)==t_request){
				t_reqId=t_i;
				m_requests.p_Set4(t_i,null);
				break;
			}
		}
		if(t_request.p_Status()!=200){
			bb_std_lang.print("Error in req:"+String.valueOf(t_reqId)+" status: "+String.valueOf(t_request.p_Status()));
		}else{
			p_parseData(t_request.p_ResponseText());
		}
	}
}
