/*
 * A script doodad that, on each update, copies the tweak category named by expression 0 into the
 * category named by expression 1.
 */
package uk.seltedor.newstarsoccergstory;

class c_CloneCategory extends c_Doodad
{
	static c_CloneCategory m__pool;
	public final c_CloneCategory m_CloneCategory_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public final int p_Parse(String t_line)
	{
		c_Phrase.m_ParseFromBuffer((c_Gel)null, 0);
		c_Instance108.m_Allocate().p_CaptureExps(2);
		return 0;
	}
	public final int p_Update2(c_Gel t_gel)
	{
		// The destination is named by expression 1 and the source by expression 0, so the argument
		// order in the script is source first.
		c_Tweaks.m_GetCategory(this.m_exps[1].p_AsString()).p_CloneFrom(c_Tweaks.m_GetCategory(this.m_exps[0].p_AsString()));
		return 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_CloneCategory().m_CloneCategory_new());
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
