package uk.seltedor.newstarsoccergstory;

/**
 * Reads an optional width and height from a tuple and applies them to the shared doodad gel.
 */
class c_SizeHelper extends c_SceneFactory implements c_BufferParsable
{
	public final c_SizeHelper m_SizeHelper_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_line)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase t_t = c_Phrase.m_parsed.p_PopTupleContents();
		// Each default is the gel's current size, so an omitted value leaves that dimension
		// unchanged.
		c_SceneFactory.m_gelForDoodads.p_SetWidth(t_t.p_PopFloat(c_SceneFactory.m_gelForDoodads.p_Width()));
		c_SceneFactory.m_gelForDoodads.p_SetHeight(t_t.p_PopFloat(c_SceneFactory.m_gelForDoodads.p_Height()));
		t_t.p_Shelve();
		return 0;
	}
}
