/*
 * Holds one shared static c_AnimInterface reference, null until something assigns it.
 */
package uk.seltedor.newstarsoccergstory;

class bb_animinterface {
	static c_AnimInterface g_currentAnimInterface;
}
