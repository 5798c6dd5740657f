package com.valnomex.wordsearch5;

/**
 * Base of every scene graph node.
 */
abstract class c_CCNode{
}
