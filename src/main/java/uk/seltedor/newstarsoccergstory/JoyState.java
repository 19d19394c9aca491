/*
 * Holds no state; initJoyState only returns the same instance.
 */
package uk.seltedor.newstarsoccergstory;

class JoyState{
	public final JoyState initJoyState(){
		return this;
	}
}
