/*
 * Gives the price and identifier strings inherited from BBProduct through getters.
 */
package com.valnomex.wordsearch5;

class c_Product extends BBProduct
{
	public final c_Product m_Product_new(){
		return this;
	}
	public final String p_Price(){
		return this.price;
	}
	public final String p_Identifier(){
		return this.identifier;
	}
}
