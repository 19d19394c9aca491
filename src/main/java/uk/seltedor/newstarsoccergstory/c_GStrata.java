/*
 * Collects render packets into depth-ordered layers and draws them. Layers sit in a 64-slot array
 * at depth plus 32, and m_layerIndices maps each layer name to its slot. p_AddPacket stamps each
 * packet with the current depth, a running order number and the current scissor, camera and model
 * transform. It then files the packet in the layer picked by the top of a static stack. p_Flush
 * empties every layer and resets that stack to the Default layer.
 */
package uk.seltedor.newstarsoccergstory;

class c_GStrata extends Object
{
	/**
	 * Running sequence number given to each added packet; it is static, so all instances share it,
	 * and p_Flush resets it to 0.
	 */
	static int m_order;
	c_StringMap9 m_layerIndices;
	/**
	 * Slot i holds the layer of depth i-32, so usable depths run from -32 to 31.
	 */
	c_Layer[] m_layers;
	int m_minLayer;
	int m_maxLayer;
	static int m_currentStack;
	/**
	 * Flat stack of triples: depth, layer slot index, lock flag. m_currentStack indexes the top
	 * triple's depth entry and moves in steps of 3.
	 */
	static int[] m_depthLayerLockStack;
	public c_GStrata() {
		m_layerIndices=(new c_StringMap9()).m_StringMap_new();
		m_layers=new c_Layer[64];
		m_minLayer=0;
		m_maxLayer=0;
	}
	static c_GStrata m_current;
	public final c_GStrata m_GStrata_new() {
		p_AddUnsortedLayer("Default",0,false,false);
		// Inserting Default (depth 0, slot 32) raised m_maxLayer to 32 but left m_minLayer at 0.
		// Both are set to 32 so the draw loops cover only occupied slots until more layers widen
		// the range.
		m_minLayer=32;
		m_maxLayer=32;
		return this;
	}
	public final int p_AddPacket(c_RenderPacket t_rp) {
		t_rp.m_depth=m_depthLayerLockStack[m_currentStack];
		t_rp.m_order=m_order;
		t_rp.m_scissor=c_GelClip.m_currentScissor;
		t_rp.m_camera=c_GelSheet.m_currentCamera;
		t_rp.m_modelTrans=c_Gel3D.m_transtack3D;
		m_order+=1;
		// The slot comes from the top triple's second entry, so packets go to whatever layer the
		// last push selected.
		m_layers[m_depthLayerLockStack[m_currentStack+1]].p_AddPacket(t_rp);
		return 0;
	}
	public final int p_AddSortedLayer(String t_ln,int t_ld,boolean t_zsort,boolean t_faceCull,boolean t_canCull) {
		c_SortedLayer t_p=(new c_SortedLayer()).m_SortedLayer_new();
		t_p.m_name=t_ln;
		t_p.m_depth=t_ld;
		t_p.m_lowToHigh=t_zsort;
		t_p.m_backFaceCulling=t_faceCull;
		t_p.m_alphaTest=t_canCull;
		p_InsertLayer(t_p);
		return 0;
	}
	public final int p_AddUnsortedLayer(String t_ln,int t_ld,boolean t_faceCull,boolean t_canCull) {
		c_UnsortedLayer t_p=(new c_UnsortedLayer()).m_UnsortedLayer_new();
		t_p.m_name=t_ln;
		t_p.m_depth=t_ld;
		t_p.m_backFaceCulling=t_faceCull;
		t_p.m_alphaTest=t_canCull;
		p_InsertLayer(t_p);
		return 0;
	}
	public final int p_CurrentDepth() {
		return m_depthLayerLockStack[m_currentStack];
	}
	public final int p_Draw() {
		c_AtlasManager.m_UploadUnpacked();
		for(int t_i=m_minLayer;t_i<=m_maxLayer;t_i=t_i+1){
			if(m_layers[t_i]!=null){
				m_layers[t_i].p_Draw();
			}
		}
		return 0;
	}
	public final int p_Flush() {
		for(int t_i=m_minLayer;t_i<=m_maxLayer;t_i=t_i+1){
			if(m_layers[t_i]!=null){
				m_layers[t_i].p_Flush();
			}
		}
		m_currentStack=0;
		m_depthLayerLockStack[0]=0;
		m_depthLayerLockStack[1]=m_layerIndices.p_Get("Default");
		m_depthLayerLockStack[2]=0;
		m_order=0;
		return 0;
	}
	public final c_Layer p_GetLayerPacket() {
		if(!(m_layers.length!=0)){
			return null;
		}
		return m_layers[m_depthLayerLockStack[m_currentStack+1]];
	}
	public final int p_InsertLayer(c_Layer t_lay) {
		if(m_layerIndices.p_Contains(t_lay.m_name)){
			// A duplicate name is only reported and the new layer is not stored. The existing
			// depth is shown by subtracting 32 from its slot.
			c_Language.m_ParseError("Layer name conflict! "+t_lay.m_name+"  with depth "+String.valueOf(t_lay.m_depth)+" already exists with depth "+String.valueOf(m_layerIndices.p_Get(t_lay.m_name)-32));
		}else{
			int t_ix=t_lay.m_depth+32;
			if(m_layers[t_ix]!=null){
				c_Language.m_ParseError("Layer conflict! "+t_lay.m_name+" is trying to use depth slot "+String.valueOf(t_lay.m_depth)+" already occupied by "+m_layers[t_lay.m_depth+32].m_name);
				bb_std_lang.error("Check log for details.");
			}
			m_layers[t_ix]=t_lay;
			m_layerIndices.p_Set12(t_lay.m_name,t_ix);
			if(m_minLayer>t_ix){
				m_minLayer=t_ix;
			}
			if(m_maxLayer<t_ix){
				m_maxLayer=t_ix;
			}
		}
		return 0;
	}
	public final int p_LockLayer() {
		m_depthLayerLockStack[m_currentStack+2]=1;
		return 0;
	}
	public final int p_PopLayerDepth() {
		m_currentStack=m_currentStack-3;
		return 0;
	}
	/**
	 * t_order is a slot index, not a depth. Example: with top (5, 33, 0), push(-1, 134217728)
	 * gives (5, 33, 0). With top (5, 33, 1), push(34, 10) gives (10, 33, 1) because the lock keeps
	 * the slot.
	 */
	public final int p_PushLayerDepth(int t_order,int t_depth) {
		int t_d=0;
		int t_l=0;
		int t_lock=0;
		if(t_depth==134217728){
			t_d=m_depthLayerLockStack[m_currentStack];
		}else{
			t_d=t_depth;
		}
		t_lock=m_depthLayerLockStack[m_currentStack+2];
		if(t_order==-1 || t_lock>0){
			t_l=m_depthLayerLockStack[m_currentStack+1];
		}else{
			t_l=t_order;
		}
		m_currentStack=m_currentStack+3;
		m_depthLayerLockStack[m_currentStack]=t_d;
		m_depthLayerLockStack[m_currentStack+1]=t_l;
		m_depthLayerLockStack[m_currentStack+2]=t_lock;
		return 0;
	}
	public static int m_UnbaseStack() {
		m_currentStack=m_currentStack-3;
		return 0;
	}
	public final int p_RebaseStack() {
		// Pushes a fresh base triple (depth 0, Default slot, unlocked) that ignores the depth,
		// layer and lock below it; m_UnbaseStack drops it again.
		m_currentStack=m_currentStack+3;
		m_depthLayerLockStack[m_currentStack]=0;
		m_depthLayerLockStack[m_currentStack+1]=m_layerIndices.p_Get("Default");
		m_depthLayerLockStack[m_currentStack+2]=0;
		return 0;
	}
	public final int p_TempClone(c_GStrata t_other) {
		// The name map is shared, not copied, while each occupied slot gets its own layer from
		// p_TempClone2.
		m_layerIndices=t_other.m_layerIndices;
		for(int t_i=0;t_i<64;t_i=t_i+1){
			if(t_other.m_layers[t_i]!=null){
				m_layers[t_i]=t_other.m_layers[t_i].p_TempClone2();
			}else{
				m_layers[t_i]=null;
			}
		}
		m_minLayer=t_other.m_minLayer;
		m_maxLayer=t_other.m_maxLayer;
		return 0;
	}
	public final int p_UpdateDepth(int t_od) {
		m_depthLayerLockStack[m_currentStack]=t_od;
		return 0;
	}
}
