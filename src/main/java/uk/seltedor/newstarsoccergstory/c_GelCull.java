package uk.seltedor.newstarsoccergstory;

/**
 * Unlike c_GelClip, this does not narrow the current scissor. Children are skipped when fully
 * outside it, and otherwise drawn unclipped.
 */
class c_GelCull extends c_GelRect {
	

	
	@Override
	public final int p_PostDraw() {
	
		// * Intersect this Gel's on-screen position with current clip-region (may be entire screen)
		c_ScissorRect prevscissor=c_GelClip.m_currentScissor;
		c_ScissorRect thisCrop=c_ScratchPool.m_Allocate();
		thisCrop.p_Set41(m_bakedTrans.m_x-(m_hx*m_bakedTrans.ix),m_bakedTrans.m_y-(m_hy*m_bakedTrans.jy),m_w*m_bakedTrans.ix,m_h*m_bakedTrans.jy);
		// Only tested for emptiness; it is never made current.
		thisCrop.p_Intersect2 (prevscissor);
		
		// - Transform info for match
		c_Mat4 t3=c_Gel3D.m_transtack3D;
		
		// - If region is empty then abort group render
		if ( !( thisCrop.m_empty ) ){
			// - Draw children
			for (c_InstantiatableNode child=m_child;child!=null;child=child.m_rsib) {
				
				// === Forward poly transform etc
				c_Gel3D.m_transtack3D=t3;
				c_Gel.m_transtack=m_bakedTrans;
				
				child.p_Draw();
				
				if (child.m_rsib==m_child) {
					break;
				}
			}
		}
		c_Gel.m_colstack.p_Pop();
		
		return 0;
	}
	
	
	static c_GelCull m__pool;

	
@Override
public final c_Instantiatable p__Fact() {
	return new c_GelCull().m_GelCull_new();
}

@Override
public final c_Instantiatable p__Pool() {
	return m__pool;
}

	public final c_GelCull m_GelCull_new() {
		super.m_GelRect_new();
		return this;
	}

};
