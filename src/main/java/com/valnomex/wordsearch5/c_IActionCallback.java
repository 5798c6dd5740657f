/*
 * Callback given the finished action and the node it ran on.
 */
package com.valnomex.wordsearch5;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_action,c_Node2d t_node2d);
}
