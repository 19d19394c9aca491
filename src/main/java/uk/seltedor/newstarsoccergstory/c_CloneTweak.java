/*
 * A script doodad that copies one tweak value into another on every update. Parsing reads the
 * source and then the destination from the tuple. ImprintInstance passes both references to the
 * live instance, and Shelve clears them when the object returns to the pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_CloneTweak extends c_Doodad
{
	static c_CloneTweak m__pool;
	c_TweakValue m_src = null;
	c_TweakValue m_dst = null;
	public final c_CloneTweak m_CloneTweak_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_CloneTweak t_t = bb_std_lang.as(c_CloneTweak.class, this.m_instance);
		t_t.m_src = this.m_src;
		t_t.m_dst = this.m_dst;
		return 0;
	}
	public final int p_Parse(String t_line)
	{
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer((c_Gel)null, 0).p_PopTupleContents();
		c_CloneTweak t_t = c_Instance107.m_Allocate();
		// Takes the language flags in effect at parse time.
		t_t.m_flags = c_Language.m_Flags;
		// Both tweaks come from the same tuple in sequence, so the first parameter group is the
		// source.
		t_t.m_src = bb_stringutils.g_GetTweakUsingParameters(t_p);
		t_t.m_dst = bb_stringutils.g_GetTweakUsingParameters(t_p);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_t);
		t_t.p_ParseCaveats();
		t_p.p_Shelve();
		return 0;
	}
	public final int p_Shelve()
	{
		super.p_Shelve();
		// References are dropped so a pooled object keeps no tweak alive.
		this.m_src = null;
		this.m_dst = null;
		return 0;
	}
	public final int p_Update2(c_Gel t_gel)
	{
		this.m_dst.p_SetFrom(this.m_src);
		return 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_CloneTweak().m_CloneTweak_new());
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
