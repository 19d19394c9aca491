package uk.seltedor.newstarsoccergstory;

// *******************************************************************
//*
//* This class uses the ref of its children to re-order them.
//* Suppose you have a vbox (layout 0) with 5 children with refs
//* a, b, c, d and e. Using a tweak map, you can specify that you
//* want child d to appear first, followed by child b, then e....
//*
class c_SortByRef extends c_Doodad
{
	c_TweakValueString m_tweak;
	public final c_SortByRef m_SortByRef_new() {
		super.m_Doodad_new();
		return this;
	}
	/**
	 * Copies this template's tweak and padding onto the instance that the base imprint just made.
	 */
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SortByRef t_rdi=bb_std_lang.as(c_SortByRef.class,m_instance);
		t_rdi.m_tweak=m_tweak;
		t_rdi.m_padding=m_padding;
		return 0;
	}
	/**
	 * The tweak value is a '|'-separated list of refs. Listed children are stacked vertically in
	 * list order, and any unlisted child stays hidden. With padding 2, order "d|b" and d 10 high,
	 * d sits at y=2 and b at y=14.
	 */
	public int p_Update2(c_Gel t_ge){
		String[] t_order=bb_std_lang.split(m_tweak.m_value,"|");
		int t_x=m_padding;
		// hide every child first (children form a circular sibling list)
		c_InstantiatableNode t_node=t_ge.m_child;
		while(t_node!=null){
			((c_Gel)t_node).m_flags|=1;
			t_node=t_node.m_rsib;
			// Stops once the walk wraps back round to the first child.
			if(t_node==t_ge.m_child){
				break;
			}
		}
		for(int t_pass=0;t_pass<=bb_std_lang.length(t_order)-1;t_pass=t_pass+1){
			c_InstantiatableNode t_node2=t_ge.m_child;
			while(t_node2!=null){
				c_Gel t_child2=(c_Gel)t_node2;
				// Only the first child whose ref matches is placed on each pass. A ref listed
				// twice moves that same child again.
				if(bb_gel.g_UnHashRef(t_child2.m_ref).compareTo(t_order[t_pass])==0){
					t_child2.m_trans.m_y=t_x;
					t_x=t_child2.p_Height()+t_x+m_padding;
					t_child2.m_flags&=~1;
					break;
				}
				t_node2=t_node2.m_rsib;
				if(t_node2==t_ge.m_child){
					break;
				}
			}
		}
		return 0;
	}
	public int p_Parse(String t_line){
		c_SortByRef t_instance=c_Instance114.m_Allocate();
		t_instance.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_instance);
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		t_instance.m_tweak=c_TweakValueString.m_Get(t_p.p_PopString(""),t_p.p_PopString(""));
		// Padding defaults to 2 and is truncated, so 2.7 becomes 2.
		t_instance.m_padding=(int)t_p.p_PopFloat(2.0f);
		t_p.p_Shelve();
		return 0;
	}
	/**
	 * The tweak reference is dropped before the base class shelves the rest.
	 */
	public int p_Shelve(){
		m_tweak=null;
		super.p_Shelve();
		return 0;
	}
	public c_Instantiatable p__Fact(){
		return (new c_SortByRef()).m_SortByRef_new();
	}
	static c_SortByRef m__pool;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	int m_padding;
	public c_SortByRef(){
		m_tweak=null;
		m_padding=2;
	}
}
