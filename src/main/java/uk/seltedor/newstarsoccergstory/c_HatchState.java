/*
 * Load-state codes as ints: idle 0, loading 1, success 2, fail 3.
 */
package uk.seltedor.newstarsoccergstory;

class c_HatchState{
	public static int m_Idle(){
		return 0;
	}
	public static int m_Loading(){
		return 1;
	}
	public static int m_LoadSuccess(){
		return 2;
	}
	public static int m_LoadFail(){
		return 3;
	}
}
