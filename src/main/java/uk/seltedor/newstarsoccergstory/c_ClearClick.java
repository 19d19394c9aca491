/*
 * A script doodad that, when updated, clears every gel's button-down and hit state. Parsing
 * allocates a pooled instance and captures its expressions through the instance allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_ClearClick extends c_Doodad
{
	static c_ClearClick m__pool;
	public final c_ClearClick m_ClearClick_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public final int p_Parse(String t_line)
	{
		c_Phrase.m_ParseFromBuffer((c_Gel)null, 0);
		c_Instance64.m_Allocate().p_CaptureExps(-1);
		return 0;
	}
	public final int p_Update2(c_Gel t_gel)
	{
		c_Gel.m_ClearAllButtonDownHit();
		return 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_ClearClick().m_ClearClick_new());
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
