/*
 * Static wrappers around the shared c_VirtualDisplay.m_Display instance. They expose the touch and
 * mouse positions and the virtual width and height as that instance reports them, and they forward
 * the per-frame update and post-update calls; the update wrappers always return 0.
 */
package uk.seltedor.newstarsoccergstory;

class bb_virtualdisplay{
	public static float g_VTouchX(int t_index,boolean t_clamp){
		return c_VirtualDisplay.m_Display.vTouchX(t_index,t_clamp);
	}
	public static float g_VTouchY(int t_index,boolean t_clamp){
		return c_VirtualDisplay.m_Display.vTouchY(t_index,t_clamp);
	}
	public static float g_VMouseX(boolean t_clamp){
		return c_VirtualDisplay.m_Display.vMouseX(t_clamp);
	}
	public static float g_VMouseY(boolean t_clamp){
		return c_VirtualDisplay.m_Display.vMouseY(t_clamp);
	}
	public static float g_VDeviceWidth(){
		return c_VirtualDisplay.m_Display.vwidth;
	}
	public static float g_VDeviceHeight(){
		return c_VirtualDisplay.m_Display.vheight;
	}
	public static int g_UpdateVirtualDisplay(boolean t_zoomBorders,boolean t_keepBorders){
		c_VirtualDisplay.m_Display.updateVirtualDisplay(t_zoomBorders,t_keepBorders);
		return 0;
	}
	public static int g_PostUpdateVirtualDisplay(boolean t_zoomBorders,boolean t_keepBorders){
		c_VirtualDisplay.m_Display.postUpdateVirtualDisplay();
		return 0;
	}
}
