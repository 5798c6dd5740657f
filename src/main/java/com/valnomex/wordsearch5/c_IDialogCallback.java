/*
 * Receives dialog button presses by index and requests to toggle the dialog shade.
 */
package com.valnomex.wordsearch5;

interface c_IDialogCallback{
	void p_onButtonPressed(c_Popup t_dialog,int t_index);
	void p_showDialogShade(boolean t_shadeOn);
}
