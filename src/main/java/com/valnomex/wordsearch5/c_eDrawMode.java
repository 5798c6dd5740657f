/*
 * Empty abstract type with no members, holding no state or behaviour.
 */
package com.valnomex.wordsearch5;

abstract class c_eDrawMode{
}
