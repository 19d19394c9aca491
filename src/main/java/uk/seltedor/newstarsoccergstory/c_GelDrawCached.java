package uk.seltedor.newstarsoccergstory;

/**
 * Draws its children once into a cell of m_subSurfaceArray, then draws that cell as its image.
 * The cell is drawn again only when its clean key no longer matches m_cleanKey, i.e. after the
 * array gave the cell to another gel or was reset; until then the cell is kept reserved.
 */
class c_GelDrawCached extends c_GelDraw {
	SubSurfaceArray m_subSurfaceArray=null;
	int m_cleanKey=-1;
	public final c_GelDrawCached m_GelDrawCached_new() {
		super.m_GelDraw_new();
		return this;
	}
	/**
	 * The children are cached before the image is queued, so the image shows them on the same
	 * frame. They are not drawn to the screen themselves.
	 */
	@Override
	public final int p_Draw() {
		c_GStrata.m_current.p_PushLayerDepth(this.m_layer,this.m_depth);
		c_Doodad.m_PreDrawUpdate(this);
		if((this.m_flags&1)==0){
			this.p_PreDraw();
			if(this.m_source!=null && this.m_source.m_cleanKey==this.m_cleanKey){
				this.m_subSurfaceArray.use(this.m_source);
			}else{
				this.p_DrawChildrenToCell();
			}
			this.p_Render();
			c_Gel.m_colstack.p_Pop();
		}
		c_GStrata.m_current.p_PopLayerDepth();
		return 0;
	}
	/**
	 * Every piece of global draw state the cell changes is restored afterwards.
	 */
	public final int p_DrawChildrenToCell() {
		c_GStrata t_oldStrata=c_GStrata.m_current;
		c_ScissorRect t_oldScissor=c_GelClip.m_currentScissor;
		c_Camera t_oldCamera=c_GelSheet.m_currentCamera;
		c_Mat4 t_oldTransTack3D=c_Gel3D.m_transtack3D;
		c_GImage t_oldRenderTarget=c_GShell.m_currentRenderTarget;
		c_RenderToTexturePacket t_rttPacket=c_RenderPool9.m_AllocateAndQueue();
		t_rttPacket.m_strata.p_TempClone(t_oldStrata);
		c_GStrata.m_current=t_rttPacket.m_strata;
		t_rttPacket.m_strata.p_RebaseStack();
		this.m_source=this.m_subSurfaceArray.allocateAndClip();
		this.m_cleanKey=this.m_source.m_cleanKey;
		t_rttPacket.m_target=this.m_source;
		c_GShell.m_currentRenderTarget=this.m_source;
		c_InstantiatableNode t_child=this.m_child;
		while(t_child!=null){
			c_Gel.m_transtack=SubSurfaceArray.identityTrans;
			t_child.p_Draw();
			t_child=t_child.m_rsib;
			if(t_child==this.m_child){
				break;
			}
		}
		c_GStrata.m_UnbaseStack();
		c_GStrata.m_current=t_oldStrata;
		c_GelClip.m_currentScissor=t_oldScissor;
		c_GelSheet.m_currentCamera=t_oldCamera;
		c_Gel3D.m_transtack3D=t_oldTransTack3D;
		c_GShell.m_currentRenderTarget=t_oldRenderTarget;
		return 0;
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_GelDrawCached t_cached=bb_std_lang.as(c_GelDrawCached.class,m_instance);
		t_cached.m_subSurfaceArray=this.m_subSurfaceArray;
		t_cached.m_source=null;
		t_cached.m_cleanKey=-1;
		return 0;
	}
	static c_GelDrawCached m__pool;
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_GelDrawCached().m_GelDrawCached_new();
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
}
