/*
 * A pooled doodad that stores catalogue names parsed as comma-separated parameters and shares them
 * with its instance. Its update only queries the network state and compares it with 2, which
 * creates the network state singleton on first use.
 */
package uk.seltedor.newstarsoccergstory;

class c_NetworkStateCheckCatalogues extends c_Doodad
{
	String[] m_catalogues = bb_std_lang.emptyStringArray;
	static c_NetworkStateCheckCatalogues m__pool;
	
	public final c_NetworkStateCheckCatalogues m_NetworkStateCheckCatalogues_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_NetworkStateCheckCatalogues m_inst = bb_std_lang.as(c_NetworkStateCheckCatalogues.class, m_instance);
		// Assigns the same array reference, so the template and the instance share the names.
		m_inst.m_catalogues = m_catalogues;
		return 0;
	}
	public final int p_Parse(String string)
	{
		c_NetworkStateCheckCatalogues cc = c_Instance125.m_Allocate();
		cc.m_flags = c_Language.m_Flags;
		cc.m_catalogues = c_Language.m_ParseParamsFromBuffer(0, 2, ",");
		c_Doodad.m_gelForDoodads().p_AppendDoodad(cc);
		// The reference is a hash of the ref name that the language parser last captured.
		cc.m_ref = bb_gel.g_HashRef(c_Language.m_got_ref);
		return 0;
	}
	public final int p_Update2(c_Gel element)
	{
		if(c_NetworkState.m_Get().p_GetState() != 2)
		{
		}

		return 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return new c_NetworkStateCheckCatalogues().m_NetworkStateCheckCatalogues_new();
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
