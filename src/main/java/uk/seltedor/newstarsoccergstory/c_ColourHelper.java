/*
 * Parses a colour tuple and assigns it to the current doodad gel.
 */
package uk.seltedor.newstarsoccergstory;

class c_ColourHelper extends c_SceneFactory implements c_BufferParsable
{
	public final c_ColourHelper m_ColourHelper_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_line)
	{
		c_Phrase.m_ParseFromBuffer((c_Gel)null, 0);
		// Reads the tuple back from the shared parse result rather than from the value returned
		// above.
		c_Phrase t_p = c_Phrase.m_parsed.p_PopTupleContents();
		c_SceneFactory.m_gelForDoodads.m_colour = t_p.p_PopColour((c_GColour)null);
		t_p.p_Shelve();
		return 0;
	}
}
