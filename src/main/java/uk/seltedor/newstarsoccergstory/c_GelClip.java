package uk.seltedor.newstarsoccergstory;

class c_GelClip extends c_GelRect {
	
	// - The default 'full-screen'
	public static int m_FullDisplay(){
		// Covers the device area given by the display's edge and size values.
		m_currentScissor=c_ScratchPool.m_Allocate();
		m_currentScissor.p_Set41(c_VirtualDisplay.m_Display.m_device_ss_LeftEdge,c_VirtualDisplay.m_Display.m_device_ss_TopEdge,
				c_VirtualDisplay.m_Display.m_device_ss_Width,c_VirtualDisplay.m_Display.m_device_ss_Height);
		return 0;
	}

	
	// - The current 'full-screen' altered by clip-groups (that we nest in)
	static c_ScissorRect m_currentScissor;

	public static int m_FullScreen(){
		// Covers the whole screen from the origin.
		m_currentScissor=c_ScratchPool.m_Allocate();
		m_currentScissor.p_Set41(0,0,GScreen.m_screenSize.x,GScreen.m_screenSize.y);
		return 0;
	}
	
	@Override
	public final int p_PostDraw() {
	
		// * Intersect this Gel's on-screen position with current clip-region (may be entire screen)
		c_ScissorRect prevscissor=m_currentScissor;
		
		m_currentScissor=c_ScratchPool.m_Allocate();
		// The on-screen rect is the position minus the handle, scaled by the transform. Example: x
		// 100, hx 10, ix 2 gives left 80 and width m_w*2.
		m_currentScissor.p_Set41(m_bakedTrans.m_x-(m_hx*m_bakedTrans.ix),m_bakedTrans.m_y-(m_hy*m_bakedTrans.jy),m_w*m_bakedTrans.ix,m_h*m_bakedTrans.jy);
		// Intersecting with the enclosing region makes nested clips only ever shrink.
		m_currentScissor.p_Intersect2 (prevscissor);
		
		// - Transform info for match
		c_Mat4 t3=c_Gel3D.m_transtack3D;
		
		// - If region is empty then abort group render
		if ( !( m_currentScissor.m_empty ) ){
			// - Draw children
			for (c_InstantiatableNode child=m_child;child!=null;child=child.m_rsib) {
				
				// === Forward poly transform etc
				c_Gel3D.m_transtack3D=t3;
				// Each child starts from this Gel's baked transform, because a child's draw may
				// change the stacks.
				c_Gel.m_transtack=m_bakedTrans;
				
				child.p_Draw();
				
				if (child.m_rsib==m_child) {
					break;
				}
			}
		}
		// The previous region is restored before returning, so siblings are not clipped by this
		// one.
		m_currentScissor=prevscissor;
		// - Pop colour
		c_Gel.m_colstack.p_Pop();
		
		return 0;
	}
	
	
	static c_GelClip m__pool;




@Override
public final c_Instantiatable p__Fact() {
	return new c_GelClip().m_GelClip_new();
}

@Override
public final c_Instantiatable p__Pool() {
	return m__pool;
}

	public final c_GelClip m_GelClip_new() {
		super.m_GelRect_new();
		return this;
	}
};
