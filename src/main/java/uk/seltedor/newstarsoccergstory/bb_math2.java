/*
 * Integer and float helpers for absolute value, sign, minimum, maximum and clamping; on a tie
 * g_Min and g_Max return y, and clamp only forwards to g_Clamp.
 */
package uk.seltedor.newstarsoccergstory;

class bb_math2{
	public static int g_Abs(int x){
		// For Integer.MIN_VALUE, -x overflows back to itself, so that one input comes back
		// negative.
		if(x>=0) return x;
		return -x;
	}
	public static float g_Abs2(float x){
		if(x>=0.0f) return x;
		return -x;
	}
	public static float g_Sgn2(float x){
		if(x<0.0f) return -1.0f;
		return x>0.0f ? 1.0f : 0.0f;
	}
	public static int g_Min(int x,int y){
		if(x<y) return x;
		return y;
	}
	public static float g_Min2(float x,float y){
		if(x<y) return x;
		return y;
	}
	public static int g_Max(int x,int y){
		if(x>y) return x;
		return y;
	}
	public static float g_Max2(float x,float y){
		if(x>y) return x;
		return y;
	}
	public static int g_Clamp(int n,int min,int max){
		// min is tested before max, so when min exceeds max every n below min gives min.
		if(n<min) return min;
		if(n>max) return max;
		return n;
	}
	public static float g_Clamp2(float n,float min,float max){
		if(n<min) return min;
		if(n>max) return max;
		return n;
	}
	public static int clamp(int n,int min,int max){
		return g_Clamp(n,min,max);
	}
}
