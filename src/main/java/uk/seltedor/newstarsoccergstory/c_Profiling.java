/*
 * Keeps a shared surface-change maximum that m_ScreenChanged resets to 0; the method returns 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_Profiling{
	static int m_surfaceChangesMax;
	public c_Profiling(){
	}
	public static int m_ScreenChanged(){
		m_surfaceChangesMax=0;
		return 0;
	}
}
