package com.valnomex.wordsearch5;

/**
 * Stand-in for the engine's native store product (a billing service's product): plain fields that
 * BBMonkeyStore fills in. The price stays "" so the game shows its own prices.
 */
class BBProduct{
	String identifier="";
	int type=0;
	String price="";
	boolean valid=false;
	boolean interrupted=false;
	boolean owned=false;
}
