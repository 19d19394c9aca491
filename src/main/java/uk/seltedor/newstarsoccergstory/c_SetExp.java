/*
 * Parses a target gel ref, a doodad ref, an expression index and one expression, and finds the
 * target doodad at parse time. Each update replaces that index of the target's expressions with
 * this doodad's own expression. ResolveLinks passes the target through c_Instance42.m_Of, and
 * Shelve clears it.
 */
package uk.seltedor.newstarsoccergstory;

class c_SetExp extends c_Doodad{
	static c_SetExp m__pool;
	c_Doodad m_target=null;
	int m_expIndex=0;
	public final c_SetExp m_SetExp_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SetExp t_other=bb_std_lang.as(c_SetExp.class,this.m_instance);
		t_other.m_target=this.m_target;
		t_other.m_expIndex=this.m_expIndex;
		return 0;
	}
	@Override
	public final int p_Parse(String t_line){
		c_SetExp t_si=c_Instance134.m_Allocate();
		t_si.m_flags=c_Language.m_Flags;
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_ListWithIndex2 t_lwid=new c_ListWithIndex2().m_ListWithIndex_new();
		String t_targetGelId=t_p.p_PopString("");
		String t_targetDoodadId=bb_gel.g_HashRef(t_p.p_PopString(""));
		// The gel ref Self searches the current doodad gel first. If that finds nothing, gels with
		// the ref Self are searched as well.
		if(t_targetGelId.compareTo("Self")==0 && c_Doodad.m_gelForDoodads().m_doodad!=null){
			t_si.m_target=c_Doodad.m_gelForDoodads().m_doodad.p_Find3(t_targetDoodadId);
		}
		if(t_si.m_target==null){
			GScreen.m_loading.getGraphicalElements(t_lwid,t_targetGelId);
			c_Node30 t_t=t_lwid.p_FirstNode();
			if(t_t==null){
				bb_disclog.g_DiscLog("ERROR: setexp: can't find a gel with ref "+t_targetGelId);
			}
			// Tries each gel with that ref in list order and keeps the first doodad match. When
			// nothing matches, an error is logged and m_target stays null, so updates do nothing.
			while(t_si.m_target==null){
				if(t_t==null){
					bb_disclog.g_DiscLog("ERROR: setexp: can't find a doodad with ref "+t_targetDoodadId);
					break;
				}
				if(t_t.p_Value().m_doodad!=null){
					t_si.m_target=t_t.p_Value().m_doodad.p_Find3(t_targetDoodadId);
				}
				t_t=t_t.p_NextNode();
			}
		}
		// The index is popped after both refs, so the tuple order is gel, doodad, index,
		// expression.
		t_si.m_expIndex=t_p.p_PopInt(0);
		t_si.m_exps=new c_Expression[1];
		c_Expression[] t_also=new c_Expression[1];
		t_also[0]=t_p.popParameter(null);
		c_Expression[] t_params=t_also;
		for(int t_index=0;t_index<1;t_index=t_index+1){
			t_si.m_exps[t_index]=t_params[t_index];
		}
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_si);
		return 0;
	}
	@Override
	public final int p_ResolveLinks(){
		super.p_ResolveLinks();
		this.m_target=c_Instance42.m_Of(this.m_target);
		return 0;
	}
	@Override
	public final int p_Shelve(){
		this.m_target=null;
		super.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		if(this.m_target!=null){
			this.m_target.p_ReplaceExp(this.m_expIndex,this.m_exps[0]);
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_SetExp().m_SetExp_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_SetExp.m__pool;
	}
}
