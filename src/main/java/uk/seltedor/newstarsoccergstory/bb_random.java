/*
 * Every call advances one shared seed that starts at 1234, so each run repeats the same sequence
 * unless g_Seed is set first.
 */
package uk.seltedor.newstarsoccergstory;

class bb_random{
	static int g_Seed=1234;
	/**
	 * Linear congruential step on g_Seed; returns 0 <= r < 1.
	 */
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		// The int product wraps at 32 bits; bits 8 to 31 form a 24-bit value divided by 2^24.
		return (float)(g_Seed>>8&16777215)/16777216.0f;
	}
	public static float g_Rnd2(float low,float high){
		return g_Rnd3(high-low)+low;
	}
	public static float g_Rnd3(float range){
		return g_Rnd()*range;
	}
}
