/*
 * Stub asset and session service: every method does nothing or reports not ready, no registration
 * failure, load state 0 and progress 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_Hatch{
	public static void m_Activate(){
	}
	public static void m_Shutdown(){
	}
	public static void m_Update(){
	}
	public static void m_Suspend(){
	}
	public static void m_AssetsLoad(String[] t_names){
	}
	public static boolean m_AssetsSystemReady(){
		return false;
	}
	public static boolean m_SessionRegisterFailed(){
		return false;
	}
	public static int m_AssetsGetLoadState(){
		return 0;
	}
	public static float m_AssetsGetLoadProgress(){
		return 0.0f;
	}
}
