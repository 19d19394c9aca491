/*
 * Holds one static c_DelayedActions reference, g_Delayed, null until something assigns it.
 */
package uk.seltedor.newstarsoccergstory;

class bb_delayutils{
	static c_DelayedActions g_Delayed;
}
