/*
 * A script doodad that names a catalogue. Parsing registers the name with the tweak catalogue
 * listener and attaches the doodad to the current gel. Each update then requests that catalogue
 * again, and imprinting copies only the name to the live instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_RequestCatalogue extends c_Doodad{
	public final c_RequestCatalogue m_RequestCatalogue_new() {
		super.m_Doodad_new();
		return this;
	}
	String m_catName = "";
	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_RequestCatalogue t_n = bb_std_lang.as(c_RequestCatalogue.class, m_instance);
		t_n.m_catName = this.m_catName;
		return 0;
	}
	@Override public final int p_Parse(String t_statement) {
		c_RequestCatalogue t_d = c_Instance126.m_Allocate();
		// Adds bit 2 on top of the language flags current at parse time.
		t_d.m_flags = c_Language.m_Flags | 2;
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		t_d.m_catName = t_p.p_PopString("");
		// Registration happens on each parse, before the doodad is attached, and uses an empty
		// name if none was given.
		c_TweakCataloguesListener.m_Get().p_RegisterTweakOnce(t_d.m_catName);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_d);
		t_p.p_Shelve();
		return 0;
	}
	@Override public final int p_Update2(c_Gel gel) {
		bb_std_lang.print("Update for RequestCatalogue: " + m_catName);
		c_TweakCataloguesListener.m_Get().p_SetTweakRequestCatalogue(m_catName);
		CatalogueManager.get().requestCatalogue(m_catName);
		return 0;
	}
	static c_RequestCatalogue m__pool;
	@Override public final c_Instantiatable p__Fact() {
		return new c_RequestCatalogue().m_RequestCatalogue_new();
	}
	@Override public final c_Instantiatable p__Pool() {
		return m__pool;
	}
}
