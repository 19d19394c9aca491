/*
 * A gadget that stacks template-cloned rows vertically, optionally under a scroll hook element.
 * Each p_Draw moves that hook toward m_targetScrollx/y through g_Lerp. When m_discardOffTop is 0
 * or more, p_Draw also drops the first row once it has scrolled past the top. p_ImprintInstance
 * copies the rows and scroll state into an instance, and p_ResolveLinks maps the hook through
 * c_Instance2.m_Of.
 */
package uk.seltedor.newstarsoccergstory;

class c_GTable extends c_GGadget
{
	c_Gel m_scrollHook;
	c_ListWithIndex4 m_rows;
	int m_targetScrollx;
	int m_targetScrolly;
	int m_discardOffTop;
	public c_GTable() {
		m_scrollHook=null;
		m_rows=(new c_ListWithIndex4()).m_ListWithIndex_new();
		m_targetScrollx=0;
		m_targetScrolly=0;
		// -1 turns off the discarding of rows that scroll off the top.
		m_discardOffTop=-1;
	}
	static c_GTable m__pool;
	public static c_GTable m_CreateDisposable(GScreen t_screen,String t_key,int t_scrollhook,int t_x,int t_y) {
		c_GTable t_g=(new c_GTable()).m_GTable_new();
		// Disposable tables share c_GGadget.m_disposableuid instead of the unique uid set by
		// m_GTable_new.
		t_g.m_uid=c_GGadget.m_disposableuid;
		t_g.m_durable=false;
		t_g.p_SetupGraphicalElements(t_screen,t_key,t_x,t_y);
		// t_scrollhook indexes the table's graphical elements. The targets start at the hook's
		// current position, so nothing moves until they change.
		if(t_scrollhook>=0){
			t_g.m_scrollHook=t_g.m_graphicalElements.p_Get2(t_scrollhook);
			t_g.m_targetScrollx=(int)(t_g.m_scrollHook.m_trans.m_x);
			t_g.m_targetScrolly=(int)(t_g.m_scrollHook.m_trans.m_y);
		}
		return t_g;
	}
	public static c_GTable m_CreateDisposable2(String t_key,int t_scrollhook,int t_x,int t_y) {
		return c_GTable.m_CreateDisposable(c_GShell.m_GetCurrent2(),t_key,t_scrollhook,t_x,t_y);
	}
	public static c_GTable m_CreateDurable(GScreen t_screen,String t_key,int t_scrollhook,int t_x,int t_y) {
		c_GTable t_g=(new c_GTable()).m_GTable_new();
		t_g.p_SetupGraphicalElements(t_screen,t_key,t_x,t_y);
		if(t_scrollhook>=0){
			t_g.m_scrollHook=t_g.m_graphicalElements.p_Get2(t_scrollhook);
			t_g.m_targetScrollx=(int)(t_g.m_scrollHook.m_trans.m_x);
			t_g.m_targetScrolly=(int)(t_g.m_scrollHook.m_trans.m_y);
		}
		return t_g;
	}
	public static c_GTable m_CreateDurable2(String t_key,int t_scrollhook,int t_x,int t_y) {
		return c_GTable.m_CreateDurable(c_GShell.m_GetCurrent2(),t_key,t_scrollhook,t_x,t_y);
	}
	public final c_GTable m_GTable_new() {
		super.m_GGadget_new();
		m_uid=c_GGadget.m_nextuid;
		c_GGadget.m_nextuid+=1;
		return this;
	}
	public final c_GGadget p_AddItem4(c_GTemplate t_template) {
		c_GGadget t_g=t_template.p_CloneDurable();
		if(m_scrollHook!=null){
			t_g.m_root.p_SetParent(m_scrollHook);
		}else{
			t_g.m_root.p_SetParent(m_root);
		}
		c_Node73 t_last=m_rows.p_LastNode();
		// Each row goes below the last one: a last row at y 40 with height 20.5 gives y 60 after
		// the int cast. The first row goes at 0.
		t_g.p_SetPosition2(0.0f,((t_last!=null?(int)(t_last.p_Value().m_root.m_trans.m_y+t_last.p_Value().m_root.p_Height()):0)),true);
		t_g.m_root.p_Bake();
		m_rows.p_AddLast45(t_g);
		return t_g;
	}
	public final int p_Draw() {
		if(m_scrollHook!=null){
			m_scrollHook.m_trans.m_x=bb_functions.g_Lerp(m_scrollHook.m_trans.m_x,(float)(m_targetScrollx),0.1f);
			m_scrollHook.m_trans.m_y=bb_functions.g_Lerp(m_scrollHook.m_trans.m_y,(float)(m_targetScrolly),0.1f);
		}
		if(m_discardOffTop>=0){
			c_Node73 t_first=m_rows.p_FirstNode();
			if(t_first!=null){
				// Example: m_discardOffTop 50 and hook y -300 give a limit of 250. A first row
				// whose bottom is at 200 is then shelved and removed. At most one row goes per
				// call.
				if(t_first.p_Value().m_root.m_trans.m_y+t_first.p_Value().m_root.p_Height()<-((float)(m_discardOffTop)+m_scrollHook.m_trans.m_y)){
					t_first.p_Value().shelveRoot();
					m_rows.p_RemoveFirst2();
				}
			}
		}
		return 0;
	}
	public final int p_ResolveLinks() {
		m_scrollHook=c_Instance2.m_Of(m_scrollHook);
		super.p_ResolveLinks();
		return 0;
	}
	public final c_Instantiatable p__Fact() {
		return (new c_GTable()).m_GTable_new();
	}
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_GTable t_g=bb_std_lang.as(c_GTable.class,m_instance);
		c_Node73 t_row=m_rows.p_FirstNode();
		while(t_row!=null){
			// Each row is instantiated once, and its instance, not the row itself, goes into the
			// copy's list.
			t_row.p_Value().p_InstantiateOnce();
			t_g.m_rows.p_AddLast45(bb_std_lang.as(c_GGadget.class,t_row.p_Value().m_instance));
			t_row=t_row.p_NextNode();
		}
		t_g.m_scrollHook=m_scrollHook;
		t_g.m_targetScrollx=m_targetScrollx;
		t_g.m_targetScrolly=m_targetScrolly;
		return 0;
	}
	public final c_Instantiatable p__Pool() {
		return c_GTable.m__pool;
	}
}
