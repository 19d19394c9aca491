/*
 * Caches the drawing of a subtree. On a cache miss, a start marker is queued, the node draws
 * normally, and an end packet carrying the baked transform follows. Later draws under the current
 * validation key queue one packet that replays the cached index range. m_ScreenChanged bumps the
 * global key so every node rebuilds, and p_ImprintInstance and p_Shelve reset keys to -1 to force
 * a rebuild.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelStatic extends c_Gel {
	public final c_GelStatic m_GelStatic_new() {
		super.m_Gel_new();
		return this;
	}
	static int m_globalValidationKey;
	static c_GTransform m_identityTrans;
	/**
	 * Cached index range and the key it was built under; -1 marks no cache.
	 */
	int m_startCacheIndex=-1,m_endCacheIndex=-1,m_myValidationKey=-1;
	@Override
	public final int p_PostDraw() {
		c_Mat4 t_oldTransTack3D=c_Gel3D.m_transtack3D;
		c_InstantiatableNode t_s=this.m_child;
		while(t_s!=null){
			c_Gel3D.m_transtack3D=t_oldTransTack3D;
			// Children are recorded with an identity 2D transform; placement comes from the baked
			// transform carried by the packets.
			c_GelStatic.m_transtack=c_GelStatic.m_identityTrans;
			t_s.p_Draw();
			t_s=t_s.m_rsib;
			if(t_s==this.m_child){
				break;
			}
		}
		c_GelStatic.m_colstack.p_Pop();
		return 0;
	}
	@Override
	public final int p_Draw(){
		c_GStrata.m_current.p_PushLayerDepth(this.m_layer,this.m_depth);
		c_Doodad.m_PreDrawUpdate(this);
		// With m_flags bit value 1 set nothing is queued, and only the layer depth push is
		// balanced.
		if((this.m_flags&1)!=0){
			c_GStrata.m_current.p_PopLayerDepth();
		}else if(this.m_myValidationKey==m_globalValidationKey){
			// A range whose end is not above its start queues nothing.
			if(this.m_endCacheIndex>this.m_startCacheIndex){
				c_RenderFromCachePacket t_cachedPacket=c_RenderPool5.m_AllocateAndQueue();
				t_cachedPacket.m_startCacheIndex=this.m_startCacheIndex;
				t_cachedPacket.m_endCacheIndex=this.m_endCacheIndex;
				this.m_bakedTrans.concat(c_GelStatic.m_transtack,this.m_trans);
				t_cachedPacket.m_x=this.m_bakedTrans.m_x;
				t_cachedPacket.m_y=this.m_bakedTrans.m_y;
				t_cachedPacket.m_ix=this.m_bakedTrans.ix;
				t_cachedPacket.m_iy=this.m_bakedTrans.iy;
				t_cachedPacket.m_jx=this.m_bakedTrans.jx;
				t_cachedPacket.m_jy=this.m_bakedTrans.jy;
			}
			c_GStrata.m_current.p_PopLayerDepth();
		}else{
			c_RenderPool6.m_AllocateAndQueue().m_GelStaticRef=this;
			p_PreDraw();
			p_Render();
			p_PostDraw();
			c_GStrata.m_current.p_PopLayerDepth();
			c_EndCachingPacket t_endCachingPacket=c_RenderPool7.m_AllocateAndQueue();
			t_endCachingPacket.gelStaticRef=this;
			t_endCachingPacket.x=this.m_bakedTrans.m_x;
			t_endCachingPacket.y=this.m_bakedTrans.m_y;
			t_endCachingPacket.ix=this.m_bakedTrans.ix;
			t_endCachingPacket.iy=this.m_bakedTrans.iy;
			t_endCachingPacket.jx=this.m_bakedTrans.jx;
			t_endCachingPacket.jy=this.m_bakedTrans.jy;
		}
		return 0;
	}
	public static int m_ScreenChanged(){
		// Every node's stored key now differs, so each takes the rebuild branch on its next draw.
		c_GelStatic.m_globalValidationKey+=1;
		bb_graphics.g_ResetRenderCaches();
		return 0;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_GelStatic t_imprintInstance=bb_std_lang.as(c_GelStatic.class,this.m_instance);
		t_imprintInstance.m_startCacheIndex=-1;
		t_imprintInstance.m_endCacheIndex=-1;
		t_imprintInstance.m_myValidationKey=-1;
		return 0;
	}
	@Override
	public final int p_Shelve(){
		super.p_Shelve();
		this.m_startCacheIndex=-1;
		this.m_endCacheIndex=-1;
		this.m_myValidationKey=-1;
		return 0;
	}
	static c_GelStatic m__pool;
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_GelStatic()).m_GelStatic_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
