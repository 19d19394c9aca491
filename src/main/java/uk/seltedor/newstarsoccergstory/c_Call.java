/*
 * A doodad that, on update, finds another gel by name and runs one of that gel's named doodads. At
 * parse time p_Configure4 allocates a pooled copy, appends it to the current gel's doodads and
 * takes two expressions: the target name and the doodad name. m_child decides where the target is
 * searched: among the calling gel's descendants, or across the rendering screen by
 * graphical-element name. p_ImprintInstance copies the flag onto instances.
 */
package uk.seltedor.newstarsoccergstory;

class c_Call extends c_Doodad{
	static c_Call m__pool;
	boolean m_child;
	
	
	public c_Call(){
		this.m_child=false;
	}
	public final c_Call m_Call_new(boolean child){
		super.m_Doodad_new();
		this.m_child=child;
		return this;
	}
	public final c_Call m_Call_new2(){
		super.m_Doodad_new();
		return this;
	}
	
	public final int p_Configure4(){
		c_Call doodad=c_Instance146.m_Allocate();
		doodad.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(doodad);
		c_Phrase params=c_Phrase.m_parsed.p_PopTupleContents();
		// The array is replaced only when it has fewer than 2 slots, so a pooled doodad keeps any
		// array that is large enough.
		if(bb_std_lang.length(doodad.m_exps)<2){
			doodad.m_exps=new c_Expression[2];
		}
		doodad.m_exps[0]=params.popParameter(null);
		doodad.m_exps[1]=params.popParameter(null);
		doodad.m_child=this.m_child;
		doodad.p_ParseCaveats();
		params.p_Shelve();
		return 0;
	}
	
	public final int p_ImprintInstance(){ //Override
		super.p_ImprintInstance();
		c_Call doodad = bb_std_lang.as(c_Call.class,m_instance);
		doodad.m_child=this.m_child;
		return 0;
	}
	
	public final int p_Parse(String stringform){ //Override
		// The returned phrase is ignored; p_Configure4 reads its arguments from c_Phrase.m_parsed
		// instead.
		c_Phrase.m_ParseFromBuffer(null,0);
		p_Configure4();
		return 0;
	}
	
	public final int p_Update2(c_Gel gel){ //Override
		c_Gel g=null;
		if(this.m_child){
			g=gel.p_Find3(bb_gel.g_HashRef(this.m_exps[0].p_AsString()));
		} else {
			g=GScreen.m_rendering.getGraphicalElement(this.m_exps[0].p_AsString());
		}
		if(g!=null){
			c_Doodad doodad=g.p_GetDoodad(this.m_exps[1].p_AsString());
			if(doodad!=null){
				// The current-gel global points at the target while its doodad runs, then goes
				// back to the calling gel.
				c_EX_CurrentGel.m_currentGel=g;
				doodad.p_Update2(g);
				c_EX_CurrentGel.m_currentGel=gel;
			}
		}
		return 0;
	}
	
	public final c_Instantiatable p__Fact(){ //Override
		return (new c_Call()).m_Call_new2();
	}
	
	public final c_Instantiatable p__Pool(){ //Override
		return c_Call.m__pool;
	}
}
