/*
 * Counts calls to m_Update within each one-second window, and keeps the last completed window's
 * count in m_totalFPS as the frame rate.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_FPSCounter{
	static int m_fpsCount;
	static int m_startTime;
	static int m_totalFPS;
	public static void m_Update(){
		if(bb_app.g_Millisecs()-m_startTime>=1000){
			m_totalFPS=m_fpsCount;
			m_fpsCount=0;
			m_startTime=bb_app.g_Millisecs();
		}else{
			m_fpsCount+=1;
		}
	}
}
