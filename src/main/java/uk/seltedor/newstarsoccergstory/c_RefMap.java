package uk.seltedor.newstarsoccergstory;

// Maps reference strings to lists of gels, so that we can query for a
// reference and get all the gels associated with it.

class c_RefMap extends c_StringMap15
{
	public final c_RefMap m_RefMap_new()
	{
		super.m_StringMap_new();
		return this;
	}
	
	public final int p_AddGel(c_EX_TempExp ref, c_Gel gel)
	{	
		// Finds a key equal to the s..e range of the current phrase line without building a string
		// first.
		c_Node19 n = p_GetNodeMatchingRange2(c_Phrase.m_line, ref.m_s, ref.m_e);
		
		if (n != null)
		{
			n.p_Value().p_AddLast5(gel);
			// The gel takes the stored key, so all gels of one reference share that string.
			gel.m_ref = n.p_Key();
		}
		else
		{
			c_List4 l = new c_List4().m_List_new();
			l.p_AddLast5(gel);
			gel.m_ref = ref.p_AsString();
			p_Set22(gel.m_ref, l);
		}

		return 0;
	}

	public final int addGel(c_Gel gel)
	{
		// Keys on the gel's existing m_ref, so that must be set before this call.
		c_List4 lg = p_Get(gel.m_ref);
		if (lg != null)
		{
			lg.p_AddLast5(gel);
		}
		else
		{
			c_List4 l = new c_List4().m_List_new();
			l.p_AddLast5(gel);
			p_Set22(gel.m_ref, l);
		}

		return 0;
	}
}
