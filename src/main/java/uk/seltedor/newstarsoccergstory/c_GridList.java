/*
 * Doodad that lays a gel's children out left to right in rows that wrap at the parent's width. It
 * puts gapx between items and gapy between rows. Parse reads the two gaps and a third value that
 * decides flag bit 2. Update2 re-lays the children on each call when the gel has any.
 */
package uk.seltedor.newstarsoccergstory;

class c_GridList extends c_Doodad{
	static c_GridList m__pool;
	int m_gapx=0;
	int m_gapy=0;
	public final c_GridList m_GridList_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_GridList t_g=bb_std_lang.as(c_GridList.class,this.m_instance);
		t_g.m_gapx=this.m_gapx;
		t_g.m_gapy=this.m_gapy;
		return 0;
	}
	public final void p_OffsetChild2(c_GelRect t_child,int t_x,int t_y){
		// A null child is ignored; otherwise only its x and y are set.
		if(t_child!=null){
			t_child.m_trans.m_x=((float)t_x);
			t_child.m_trans.m_y=((float)t_y);
		}
	}
	public final int p_OffsetChildren(c_Gel t_parent){
		// Walks siblings from m_child.m_rsib until it comes back to m_child or hits null. The
		// first one goes at (0,0) with no width check.
		c_GelRect t_current=bb_std_lang.as(c_GelRect.class,t_parent.m_child.m_rsib);
		int t_parentwidth=((t_parent.p_Width()));
		int t_curx=0;
		int t_cury=0;
		p_OffsetChild2(t_current,t_curx,t_cury);
		if(t_current!=null){
			t_curx+=this.m_gapx+((int)(t_current.p_Width()));
			t_current=bb_std_lang.as(c_GelRect.class,t_current.m_rsib);
		}
		while(t_current!=t_parent.m_child && t_current!=null){
			// With parent width 100, gapx 10 and widths of 40, items go at x 0 and x 50. The third
			// wraps, since 100+40>100, to x 0 with y raised by gapy plus its own height. The next
			// x then becomes 50.
			if(t_curx+((t_current.p_Width()))<=t_parentwidth){
				p_OffsetChild2(t_current,t_curx,t_cury);
				t_curx+=this.m_gapx+((t_current.p_Width()));
			}else{
				t_cury+=this.m_gapy+((t_current.p_Height()));
				p_OffsetChild2(t_current,0,t_cury);
				t_curx=0+this.m_gapx+((t_current.p_Width()));
			}
			t_current=bb_std_lang.as(c_GelRect.class,t_current.m_rsib);
		}
		return 0;
	}
	@Override
	public final int p_Parse(String t_line){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_GridList t_g=(c_Instance77.m_Allocate());
		c_Phrase t_ph=c_Phrase.m_parsed.p_PopTupleContents();
		t_g.m_gapx=((int)(t_ph.p_PopFloat(0.0f)));
		t_g.m_gapy=((int)(t_ph.p_PopFloat(0.0f)));
		// A third value above 0 keeps the language flags as they are; 0 or less also sets bit 2.
		if(t_ph.p_PopFloat(0.0f)>0.0f){
			t_g.m_flags=c_Language.m_Flags;
		}else{
			t_g.m_flags=c_Language.m_Flags|2;
		}
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_g);
		t_g.p_ParseCaveats();
		t_ph.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_g){
		if(t_g.m_child!=null){
			return this.p_OffsetChildren(t_g);
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_GridList().m_GridList_new());
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_GridList.m__pool;
	}
}
