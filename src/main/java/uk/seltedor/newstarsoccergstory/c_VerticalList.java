/*
 * Stacks a GEL's rectangle children top to bottom with a fixed gap, setting each child's position
 * on every update. Children form a circular sibling ring that starts at the GEL's first child.
 * Only rectangle children are moved or take up space.
 */
package uk.seltedor.newstarsoccergstory;

class c_VerticalList extends c_Doodad{
	static c_VerticalList m__pool;
	int m_gapy=0;
	public final c_VerticalList m_VerticalList_new(){
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_VerticalList t_list=bb_std_lang.as(c_VerticalList.class,this.m_instance);
		t_list.m_gapy=this.m_gapy;
		return 0;
	}
	/**
	 * Non-rectangle children are left where they are and add no height; a rectangle is pinned to x
	 * 0 and returns its height plus the gap.
	 */
	public final int p_OffsetChild(c_InstantiatableNode t_node,int t_offset){
		c_GelRect t_rect=bb_std_lang.as(c_GelRect.class,t_node);
		if(t_rect!=null){
			t_rect.m_trans.m_x=0.0f;
			t_rect.m_trans.m_y=(float)t_offset;
			return t_rect.p_Height()+this.m_gapy;
		}
		return 0;
	}
	/**
	 * With gap 4 and heights 10 and 12, the first child goes to y 4, the offset becomes 4+10+4=18
	 * for the second, and the third goes to 18+12+4=34.
	 */
	public final int p_OffsetChildren(c_Gel t_gel){
		c_InstantiatableNode t_child=t_gel.m_child.m_rsib;
		int t_offset=this.m_gapy+this.p_OffsetChild(t_gel.m_child,this.m_gapy);
		// The walk stops on returning to the first child, because the siblings form a ring.
		while(t_child!=t_gel.m_child){
			int t_h=this.p_OffsetChild(t_child,t_offset);
			t_offset+=t_h;
			t_child=t_child.m_rsib;
		}
		return 0;
	}
	public final int p_Parse(String t_b){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_VerticalList t_list=c_Instance76.m_Allocate();
		c_Phrase t_tuple=c_Phrase.m_parsed.p_PopTupleContents();
		// The gap is parsed as a float and truncated to an int.
		t_list.m_gapy=(int)t_tuple.p_PopFloat(0.0f);
		// A second argument that is not positive adds bit 2 to the language flags.
		if(t_tuple.p_PopFloat(0.0f)>0.0f){
			t_list.m_flags=c_Language.m_Flags;
		}else{
			t_list.m_flags=c_Language.m_Flags|2;
		}
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_list);
		t_list.p_ParseCaveats();
		t_tuple.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel){
		// Skipped when the GEL has no children, because the first child is needed to start the
		// ring walk.
		if(t_gel.m_child!=null){
			this.p_OffsetChildren(t_gel);
		}
		return 0;
	}
	public final c_Instantiatable p__Fact(){
		return new c_VerticalList().m_VerticalList_new();
	}
	public final c_Instantiatable p__Pool(){
		return c_VerticalList.m__pool;
	}
}
