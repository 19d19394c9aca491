/*
 * Parses a float tweak into a pooled doodad, applies caveats, and attaches it to the current
 * doodad gel. Each update truncates the tweak's output to an int index and walks the gel's
 * children starting from the first one.
 */
package uk.seltedor.newstarsoccergstory;

class c_Selector extends c_Doodad{
	static c_Selector m__pool;
	c_TweakValueFloat m_tweak=null;
	public final c_Selector m_Selector_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		bb_std_lang.as(c_Selector.class,this.m_instance).m_tweak=this.m_tweak;
		return 0;
	}
	@Override
	public final int p_Parse(String t_line){
		c_Selector t_si=c_Instance60.m_Allocate();
		t_si.m_flags=c_Language.m_Flags;
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		t_si.m_tweak=c_TweakValueFloat.m_Get(t_p.p_PopString(""),t_p.p_PopString(""));
		t_si.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_si);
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
		if(this.m_tweak!=null){
			float t_outputFloat=this.m_tweak.p_Output();
			// The cast truncates toward zero, so 2.9 selects child 2. A negative or out-of-range
			// index leaves no child matched.
			int t_outputOp=(int)((t_outputFloat));
			int t_i=0;
			c_InstantiatableNode t_node=t_gel.m_child;
			c_InstantiatableNode t_start=t_node;
			// Show only the child at the tweak's index, hide the rest
			while(t_node!=null){
				if(t_i==t_outputOp){
					((c_Gel)(t_node)).m_flags&=-2;
				}else{
					((c_Gel)(t_node)).m_flags|=1;
				}
				t_i+=1;
				t_node=t_node.m_rsib;
				// Children are linked in a ring through m_rsib, so the walk stops once it comes
				// back to the first child.
				if(t_node==t_start){
					break;
				}
			}
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_Selector().m_Selector_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_Selector.m__pool;
	}
}
