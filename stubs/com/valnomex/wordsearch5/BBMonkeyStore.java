package com.valnomex.wordsearch5;

/**
 * Stand-in for the engine's native app store (a billing service); no store is reached. Each request
 * runs until the poll after the one that first sees it (IsRunning is true once). Opening marks every
 * product valid, none interrupted or owned, with no price of its own. Every purchase is answered as
 * cancelled by the buyer (result 1); nothing is owned.
 * For tests only (nothing in the game or the launcher sets them): nextPurchasePaid makes the next
 * purchase succeed (result 0), failNextOpen makes the next open fail (result -1). Each is used once.
 */
class BBMonkeyStore{
	static boolean nextPurchasePaid=false;
	static boolean failNextOpen=false;
	boolean m_running=false;
	int m_result=0;
	void OpenStoreAsync(BBProduct[] t_products){
		boolean t_fail=failNextOpen;
		failNextOpen=false;
		for(int t_i=0;t_i<t_products.length;t_i=t_i+1){
			t_products[t_i].valid=!t_fail;
			t_products[t_i].price="";
			t_products[t_i].interrupted=false;
			t_products[t_i].owned=false;
		}
		p_start(t_fail?-1:0);
	}
	void BuyProductAsync(BBProduct t_product){
		boolean t_paid=nextPurchasePaid;
		nextPurchasePaid=false;
		p_start(t_paid?0:1);
	}
	void GetOwnedProductsAsync(){
		p_start(0);
	}
	void p_start(int t_result){
		m_result=t_result;
		m_running=true;
	}
	boolean IsRunning(){
		boolean t_running=m_running;
		m_running=false;
		return t_running;
	}
	int GetResult(){
		return m_result;
	}
}
