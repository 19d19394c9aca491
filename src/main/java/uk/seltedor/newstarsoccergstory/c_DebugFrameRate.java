/*
 * Shows and hides the "debugframerate" screen under the "FrameRate" name in c_GShell through
 * static state, popping it on hide only while it is still current there.
 */
package uk.seltedor.newstarsoccergstory;

class c_DebugFrameRate {
	static GScreen m_guiscrn;
	static boolean m_active;
	public static void m_Hide() {
		if(m_guiscrn != null) {
			if(c_GShell.m_GetCurrent("FrameRate") == m_guiscrn) {
				c_GShell.m_Pop("FrameRate");
			}
			m_guiscrn = null;
			m_active = false;
		}
	}
	public static void m_Show() {
		m_guiscrn = c_GShell.m_SetActive("FrameRate", "debugframerate", false, true);
		m_active = m_guiscrn != null;
	}
}
