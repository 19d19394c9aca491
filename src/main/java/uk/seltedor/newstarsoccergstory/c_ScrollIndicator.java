/*
 * Doodad that turns a scrollbar-thumb gel into a mirror of a ScrollingList. Parse finds the list
 * by reference and records the gel's full track height. ResolveLinks swaps in the list instance.
 * Each Update2 then sizes the thumb to the visible fraction of the contents and places it at the
 * scrolled fraction.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScrollIndicator extends c_Doodad{
	c_ScrollingList m_scrollingList=null;
	float m_originalHeight=.0f;
	public final c_ScrollIndicator m_ScrollIndicator_new(){
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_ScrollIndicator t_new=bb_std_lang.as(c_ScrollIndicator.class,m_instance);
		t_new.m_scrollingList=m_scrollingList;
		t_new.m_originalHeight=m_originalHeight;
		return 0;
	}
	public final int p_Parse(String t_captureString){
		c_ScrollIndicator t_n=c_Instance88.m_Allocate();
		t_n.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_n);
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_ListWithIndex2 t_gels=new c_ListWithIndex2().m_ListWithIndex_new();
		// The phrase gives a gel group name followed by a reference, and they are popped in that
		// order.
		GScreen.m_loading.getGraphicalElements(t_gels,t_phrase.p_PopString(""));
		String t_ref=bb_gel.g_HashRef(t_phrase.p_PopString(""));
		c_Node30 t_it=t_gels.p_FirstNode();
		// The loop stops only when some gel's doodad finds the hashed reference, so the named list
		// must exist within this group.
		while(t_n.m_scrollingList==null){
			if(t_it.p_Value().m_doodad!=null){
				t_n.m_scrollingList=bb_std_lang.as(c_ScrollingList.class,t_it.p_Value().m_doodad.p_Find3(t_ref));
			}
			t_it=t_it.p_NextNode();
		}
		// The doodad gel's height at parse time becomes the full track length that the thumb
		// scales against.
		t_n.m_originalHeight=c_Doodad.m_gelForDoodads().p_Height();
		t_n.p_ParseCaveats();
		t_phrase.p_Shelve();
		return 0;
	}
	public final int p_ResolveLinks(){
		super.p_ResolveLinks();
		// Replaces the parsed list with what c_Instance87.m_Of returns for it. c_Instance87 is the
		// allocator ScrollingList.Parse uses.
		m_scrollingList=c_Instance87.m_Of(m_scrollingList);
		return 0;
	}
	public final int p_Shelve(){
		m_scrollingList=null;
		super.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel){
		// When everything fits in the display, the thumb fills the whole track at offset 0.
		if(m_scrollingList.m_displayHeight>=m_scrollingList.m_contentsHeight){
			t_gel.m_trans.m_y=0.0f;
			t_gel.p_SetHeight(m_originalHeight);
		}else{
			// Example: track 100, display 200, contents 800 gives a thumb of height 25. With
			// contentsPos 300, y = 100*300/800 = 37.5, clamped to [0, 75].
			t_gel.p_SetHeight((m_originalHeight*m_scrollingList.m_displayHeight)/m_scrollingList.m_contentsHeight);
			t_gel.m_trans.m_y=bb_math2.g_Clamp2((m_originalHeight*(m_scrollingList.m_contentsPos/m_scrollingList.m_contentsHeight)),0.0f,(m_originalHeight-t_gel.p_Height()));
		}
		return 0;
	}
	public final c_Instantiatable p__Fact(){
		return new c_ScrollIndicator().m_ScrollIndicator_new();
	}
	static c_ScrollIndicator m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
}
