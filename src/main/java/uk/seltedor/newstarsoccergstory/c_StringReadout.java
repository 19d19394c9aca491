/*
 * Doodad that shows a tweak value's current output string as gel text. Parse allocates a pooled
 * instance, registers it with the doodad gel and binds it by category and id. Each Update2 then
 * writes the value's output string into the gel, which must be a c_GelText.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringReadout extends c_Doodad {
	c_TweakValueString m_source = null;
	public final c_StringReadout m_StringReadout_new() {
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		// The instance shares this readout's source, so every imprinted copy reads the same tweak
		// value.
		bb_std_lang.as(c_StringReadout.class, m_instance).m_source = m_source;
		return 0;
	}
	@Override
	public final int p_Parse(String doodaddefinition) {
		c_StringReadout d = c_Instance110.m_Allocate();
		d.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(d);
		// The phrase is read from the parse buffer. Its tuple holds the category first and then
		// the id, popped in that order.
		c_Phrase p = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		String cat = p.p_PopString("");
		String id = p.p_PopString("");
		d.m_source = c_TweakValueString.m_Get(cat, id);
		d.p_ParseCaveats();
		p.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Shelve() {
		// Drops the source reference before the base shelve returns the object for reuse.
		m_source = null;
		super.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel gel) {
		bb_std_lang.as(c_GelText.class, gel).p_SetText(m_source.p_OutputString());
		return 0;
	}
	@Override public final c_Instantiatable p__Fact() { return new c_StringReadout().m_StringReadout_new(); }
	@Override public final c_Instantiatable p__Pool() { return c_StringReadout.m__pool; }
	static c_StringReadout m__pool;
}
