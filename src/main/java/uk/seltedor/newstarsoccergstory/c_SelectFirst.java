/*
 * Parses two tweak names into a pooled doodad attached to the current doodad gel. Each update
 * writes the unhashed ref of the gel's first child into that string tweak. ImprintInstance copies
 * the tweak onto the instance, and Shelve drops it before the doodad returns to the pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_SelectFirst extends c_Doodad{
	static c_SelectFirst m__pool;
	c_TweakValueString m_tweak=null;
	public final c_SelectFirst m_SelectFirst_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		bb_std_lang.as(c_SelectFirst.class,this.m_instance).m_tweak=this.m_tweak;
		return 0;
	}
	@Override
	public final int p_Parse(String t_line){
		c_SelectFirst t_si=c_Instance115.m_Allocate();
		t_si.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_si);
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		// The two popped strings go to the tweak lookup in tuple order.
		t_si.m_tweak=c_TweakValueString.m_Get(t_p.p_PopString(""),t_p.p_PopString(""));
		t_p.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Shelve(){
		this.m_tweak=null;
		super.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		c_Gel t_best=bb_std_lang.as(c_Gel.class,t_gel.p_GetChild(0));
		// When the gel has no child, the tweak keeps its previous value.
		if((t_best)!=null){
			this.m_tweak.m_value=bb_gel.g_UnHashRef(t_best.m_ref);
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_SelectFirst().m_SelectFirst_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_SelectFirst.m__pool;
	}
}
