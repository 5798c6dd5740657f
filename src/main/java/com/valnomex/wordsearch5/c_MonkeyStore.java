/*
 * Wraps a native BBMonkeyStore in a state machine and reports each asynchronous result through a
 * callback. Products are queued with p_AddProducts while the store is closed, and p_OpenStoreAsync
 * hands them to the native store. Each async call stores its callback, sets a busy state and
 * registers this object as an async event source. p_UpdateAsyncEvents then polls until the native
 * call stops running, unregisters, handles the result by state, and calls the stored callback
 * once. Only one operation can run at a time.
 */
package com.valnomex.wordsearch5;

class c_MonkeyStore implements c_IAsyncEventSource{
	BBMonkeyStore m__store;
	/**
	 * The states are 0 closed, 1 open and idle, 2 opening, 3 buying, and 4 fetching owned
	 * products. Any negative value is rejected as unavailable.
	 */
	int m__state;
	c_Stack3 m__products;
	BBProduct[] m__bbproducts;
	c_IOnOpenStoreComplete m__onOpen;
	c_StringMap3 m__prods;
	c_Product[] m__all;
	c_Product[] m__cons;
	c_Product[] m__ncons;
	c_Product m__buying;
	c_IOnBuyProductComplete m__onBuy;
	c_IOnGetOwnedProductsComplete m__onGetOwned;
	public c_MonkeyStore(){
		m__store=null;
		m__state=0;
		m__products=(new c_Stack3()).m_Stack_new();
		m__bbproducts=new BBProduct[0];
		m__onOpen=null;
		m__prods=(new c_StringMap3()).m_StringMap_new();
		m__all=new c_Product[0];
		m__cons=new c_Product[0];
		m__ncons=new c_Product[0];
		m__buying=null;
		m__onBuy=null;
		m__onGetOwned=null;
	}
	public final c_MonkeyStore m_MonkeyStore_new(){
		m__store=new BBMonkeyStore();
		return this;
	}
	public final void p_AddProducts(String[] t_identifiers,int t_type){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state!=0){
			bb_std_lang.error("Store already open");
		}
		// Type 1 products later go into m__cons and type 2 into m__ncons, and any other type is
		// refused.
		if(t_type!=1 && t_type!=2){
			bb_std_lang.error("Invalid product type");
		}
		String[] t_=t_identifiers;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			String t_id=t_[t_2];
			t_2=t_2+1;
			c_Product t_p=(new c_Product()).m_Product_new();
			t_p.identifier=t_id;
			t_p.type=t_type;
			m__products.p_Push7(t_p);
		}
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state!=0){
			bb_std_lang.error("Store already open");
		}
		// The products are copied into an array because the native open call takes a BBProduct
		// array. Each c_Product is stored as a BBProduct.
		m__bbproducts=new BBProduct[m__products.p_Length2()];
		for(int t_i=0;t_i<m__products.p_Length2();t_i=t_i+1){
			m__bbproducts[t_i]=m__products.p_Get2(t_i);
		}
		m__onOpen=t_onComplete;
		m__state=2;
		// The store registers itself before starting the native call, so the next event update
		// polls it.
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.OpenStoreAsync(m__bbproducts);
	}
	public final void p_UpdateAsyncEvents(){
		// Nothing happens while the native call is still running. Once it finishes, the store
		// unregisters first so the result is handled only once.
		if(!m__store.IsRunning()){
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			int t_result=m__store.GetResult();
			int t_2=m__state;
			if(t_2==2){
				c_Stack3 t_all=(new c_Stack3()).m_Stack_new();
				c_Stack3 t_cons=(new c_Stack3()).m_Stack_new();
				c_Stack3 t_ncons=(new c_Stack3()).m_Stack_new();
				c_Stack3 t_inter=(new c_Stack3()).m_Stack_new();
				// A result of 0 means success. Only products marked valid enter the lists and the
				// lookup map used by p_GetProduct.
				if(t_result==0){
					c_Enumerator2 t_=m__products.p_ObjectEnumerator();
					while(t_.p_HasNext()){
						c_Product t_p=t_.p_NextObject();
						if(t_p.valid){
							t_all.p_Push7(t_p);
							m__prods.p_Set6(t_p.identifier,t_p);
							if(t_p.type==1){
								t_cons.p_Push7(t_p);
							}
							if(t_p.type==2){
								t_ncons.p_Push7(t_p);
							}
							if(t_p.interrupted){
								t_inter.p_Push7(t_p);
							}
						}
					}
					m__state=1;
				}else{
					c_Enumerator2 t_3=m__products.p_ObjectEnumerator();
					while(t_3.p_HasNext()){
						c_Product t_p2=t_3.p_NextObject();
						if(t_p2.valid && t_p2.interrupted){
							t_inter.p_Push7(t_p2);
						}
					}
					// On failure the state returns to closed, so the store can be opened again.
					// Valid interrupted products are still reported.
					m__state=0;
				}
				m__all=t_all.p_ToArray();
				m__cons=t_cons.p_ToArray();
				m__ncons=t_ncons.p_ToArray();
				// The callback is cleared before it is called, so the callback can start the next
				// operation.
				c_IOnOpenStoreComplete t_onOpen=m__onOpen;
				m__onOpen=null;
				t_onOpen.p_OnOpenStoreComplete(t_result,t_inter.p_ToArray());
			}else{
				if(t_2==3){
					// After a successful purchase, only type 2 products get their owned flag set.
					if(t_result==0 && m__buying.type==2){
						m__buying.owned=true;
					}
					m__state=1;
					c_IOnBuyProductComplete t_onBuy=m__onBuy;
					m__onBuy=null;
					t_onBuy.p_OnBuyProductComplete(t_result,m__buying);
				}else{
					if(t_2==4){
						c_Stack3 t_owned=(new c_Stack3()).m_Stack_new();
						if(t_result==0){
							// The owned list is built only from m__ncons, so it contains only
							// valid type 2 products whose owned flag is set.
							c_Product[] t_2b=m__ncons;
							int t_3b=0;
							while(t_3b<bb_std_lang.length(t_2b)){
								c_Product t_p3=t_2b[t_3b];
								t_3b=t_3b+1;
								if(t_p3.owned){
									t_owned.p_Push7(t_p3);
								}
							}
						}
						m__state=1;
						c_IOnGetOwnedProductsComplete t_onGetOwned=m__onGetOwned;
						m__onGetOwned=null;
						t_onGetOwned.p_OnGetOwnedProductsComplete(t_result,t_owned.p_ToArray());
					}else{
						bb_std_lang.error("INTERNAL ERROR");
					}
				}
			}
		}
	}
	public final c_Product p_GetProduct(String t_id){
		return m__prods.p_Get(t_id);
	}
	public final boolean p_IsBusy(){
		return m__state>1;
	}
	public final boolean p_IsOpen(){
		// States 1, 3 and 4 count as open. State 2 is still opening.
		return m__state>0 && m__state!=2;
	}
	/**
	 * A purchase requires state 1, which means the store is open and nothing else is running.
	 */
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state==0){
			bb_std_lang.error("Store not open");
		}
		if(m__state!=1){
			bb_std_lang.error("Store currently busy");
		}
		m__buying=t_product;
		m__onBuy=t_onComplete;
		m__state=3;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.BuyProductAsync(t_product);
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state==0){
			bb_std_lang.error("Store not open");
		}
		if(m__state!=1){
			bb_std_lang.error("Store currently busy");
		}
		m__onGetOwned=t_onComplete;
		m__state=4;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.GetOwnedProductsAsync();
	}
}
