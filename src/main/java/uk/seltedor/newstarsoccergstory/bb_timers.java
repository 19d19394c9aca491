package uk.seltedor.newstarsoccergstory;

/**
 * Game time, pumped once per update. Frame deltas are in 60 Hz frames, so a 33 ms update gives
 * 2.0; g_frameLerp eases by the same amount whatever the frame rate.
 */
class bb_timers{
	static int g_millisecsCount;
	static int g_gameMS;
	static int g_gameMSDelta;
	static float g_gameFrameDelta;
	static c_GLerp g_frameLerp=new c_GLerp().m_GLerp_new();
	static c_GLerp g_frameLerp60=g_frameLerp;
	static c_GLerp g_frameLerp30=new c_GLerp2().m_GLerp2_new();
	/**
	 * A count of 0 (first pump, or after a resume) restarts timing, so the gap adds no game time.
	 */
	public static int g_PumpGameTime(){
		int t_now=bb_app.g_Millisecs();
		if(g_millisecsCount==0){
			g_millisecsCount=t_now;
		}
		g_gameMSDelta=t_now-g_millisecsCount;
		g_millisecsCount=t_now;
		g_gameMS+=g_gameMSDelta;
		g_gameFrameDelta=(float)(g_gameMSDelta)*60.0f/1000.0f;
		if(g_gameFrameDelta>1.5f){
			g_frameLerp=g_frameLerp30;
		}else{
			g_frameLerp=g_frameLerp60;
		}
		return 0;
	}
}
