/*
 * A script doodad that copies a colour tweak into its gel's colour on every update. Parsing
 * resolves the tweak and attaches the doodad to the current doodad gel. ImprintInstance and Shelve
 * pass on and clear the tweak reference.
 */
package uk.seltedor.newstarsoccergstory;

class c_ColReadout extends c_Doodad
{
	static c_ColReadout m__pool;
	c_TweakValueColour m_src = null;
	public final c_ColReadout m_ColReadout_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		bb_std_lang.as(c_ColReadout.class, this.m_instance).m_src = this.m_src;
		return 0;
	}
	public final int p_Parse(String t_line)
	{
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer((c_Gel)null, 0).p_PopTupleContents();
		c_ColReadout t_b = c_Instance109.m_Allocate();
		t_b.m_flags = c_Language.m_Flags;
		t_b.m_src = bb_std_lang.as(c_TweakValueColour.class, bb_stringutils.g_GetTweakUsingParameters(t_p));
		// p_Update2 clones into the gel's existing colour object, so one is created here if the
		// gel has none.
		if(c_Doodad.m_gelForDoodads().m_colour == null)
		{
			c_Doodad.m_gelForDoodads().m_colour = (new c_GColour().m_GColour_new5());
		}
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_b);
		t_b.p_ParseCaveats();
		t_p.p_Shelve();
		return 0;
	}
	public final int p_Shelve()
	{
		super.p_Shelve();
		this.m_src = null;
		return 0;
	}
	public final int p_Update2(c_Gel t_gel)
	{
		// Copies the colour values into the gel's colour rather than sharing the tweak's colour
		// object.
		t_gel.m_colour.p_Clone4(this.m_src.m_col);
		return 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_ColReadout().m_ColReadout_new());
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
