/*
 * On draw, queues a clear packet inside the current strata layer and depth. Its colour comes from
 * m_colexp when one is present, and otherwise from a fixed default. Imprinting, shelving and link
 * resolution carry the expression along with the Gel.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelCls extends c_Gel{
	
	// * Sub-class exist only to SetCls
	c_Expression m_colexp;
	
	c_GelCls () {
		m_colexp = null;
	}
	
	
	@Override
	public final int p_Draw() {
		// - Ensure correct render order
		c_GStrata.m_current.p_PushLayerDepth(m_layer,m_depth);
		
		// - Update doodad semantics (unique-frame update)
		c_Doodad.m_PreDrawUpdate (this);
		
		// - Hidden - no render
		if ((m_flags & 1)!=0) {
			// The hidden path still pops the layer depth pushed above, so pushes and pops stay
			// matched.
			c_GStrata.m_current.p_PopLayerDepth();
			return 0;
		}
		
		// - Create and queue the clear packet
		c_ClsPacket packet = c_RenderPool23.m_AllocateAndQueue();
		if(m_colexp!=null) {
			packet.m_col.p_Clone4(m_colexp.p_AsColour());
		} else {
			// With no expression, the packet gets fixed default values.
			packet.m_col.p_Set21 (0,0,0,1,0,0,0,0);
		}
		
		// - Pop the shared ordering
		c_GStrata.m_current.p_PopLayerDepth();
		
		return 0;
	}
	
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		bb_std_lang.as(c_GelCls.class, m_instance).m_colexp=m_colexp;
		if (m_colexp!=null) {
			// The clone shares this expression object, so it is instantiated once here.
			m_colexp.p_InstantiateOnce();
		}
		return 0;
	}

	@Override
	public final int p_Shelve() {
		super.p_Shelve();
		if (m_colexp!=null) {
			m_colexp.p_Shelve();
		}
		return 0;
	}

	@Override
	public final int p_ResolveLinks() {
		super.p_ResolveLinks();
		// This replaces the expression reference with whatever c_Instance43.m_Of returns for it.
		m_colexp=c_Instance43.m_Of(m_colexp);
		return 0;
	}

	
	static c_GelCls m__pool;


@Override
public final c_Instantiatable p__Fact() {
	return new c_GelCls().m_GelCls_new();
}
@Override
public final c_Instantiatable p__Pool() {
	return m__pool;
}


	public final c_GelCls m_GelCls_new() {
		super.m_Gel_new();
		return this;
	}
	
	
}
