package uk.seltedor.newstarsoccergstory;

/**
 * Touch 0 as the GUI sees it. g_GCheckTouch samples it once per update; a hit is consumed once
 * the frame that saw it has been drawn, so a second draw of the same update does not act on it
 * again.
 */
class bb_touch{
	static boolean g_gtouchdown;
	static boolean g_gtouchreleased;
	static boolean g_gtouchhit;
	static boolean g_touchConsumed;
	public static int g_GCheckTouch(){
		boolean t_down=bb_input.g_TouchDown(0)!=0;
		g_gtouchreleased=g_gtouchdown && !t_down;
		g_gtouchdown=t_down;
		g_gtouchhit=bb_input.g_TouchHit(0)!=0;
		g_touchConsumed=false;
		return 0;
	}
	public static int g_GConsumeTouch(){
		g_touchConsumed=true;
		return 0;
	}
	public static boolean g_GTouchDown2(int t_index,int t_layer){
		return bb_input.g_TouchDown(t_index)!=0;
	}
	public static boolean g_GTouchHit2(int t_index,int t_layer){
		return g_gtouchhit && !g_touchConsumed;
	}
	public static boolean g_GTouchReleased2(int t_index,int t_layer){
		return g_gtouchreleased && !g_touchConsumed;
	}
	public static int g_GTouchDownIgnoreDebugPanel(){
		if(g_GTouchDown2(0,0)){
			return 1;
		}
		return 0;
	}
	public static int g_GTouchHitIgnoreDebugPanel(){
		if(g_GTouchHit2(0,0)){
			return 1;
		}
		return 0;
	}
	/**
	 * True when the touch, in the current sheet's coordinates, is inside the current clip.
	 */
	public static boolean g_GTouchWithinClip(){
		return c_GelClip.m_currentScissor.p_Contains6(c_GelSheet.m_touch[0],c_GelSheet.m_touch[1]);
	}
}
