/*
 * Builds a gadget from a screen layout key and detaches its root from any parent. This gives a
 * free-standing source that callers such as c_GTable.p_AddItem4 clone with p_CloneDurable.
 */
package uk.seltedor.newstarsoccergstory;

class c_GTemplate extends c_GGadget
{
	public c_GTemplate() {
	}
	static c_GTemplate m__pool;
	public static c_GTemplate m_CreateDisposable(GScreen t_screen,String t_key,int t_x,int t_y) {
		c_GTemplate t_g=(new c_GTemplate()).m_GTemplate_new();
		// Disposable templates take the shared disposable uid and are marked non-durable. Durable
		// ones keep the unique uid from m_GTemplate_new.
		t_g.m_uid=c_GGadget.m_disposableuid;
		t_g.m_durable=false;
		t_g.p_SetupGraphicalElements(t_screen,t_key,t_x,t_y);
		// m_root can be null after setup, so it is checked before detaching.
		if(t_g.m_root!=null){
			t_g.m_root.p_SetParent(null);
		}
		return t_g;
	}
	public static c_GTemplate m_CreateDisposable2(String t_shell,String t_key,int t_x,int t_y) {
		// The named shell's top screen supplies the layout. The overloads ending in 3 use the
		// default shell instead.
		return c_GTemplate.m_CreateDisposable(c_GShell.m_shellMap.p_Get(t_shell).p_Top(),t_key,t_x,t_y);
	}
	public static c_GTemplate m_CreateDisposable3(String t_key,int t_x,int t_y) {
		return c_GTemplate.m_CreateDisposable(c_GShell.m_shellMap.p_Get(c_GShell.m_defaultGShell).p_Top(),t_key,t_x,t_y);
	}
	public static c_GTemplate m_CreateDurable(GScreen t_screen,String t_key,int t_x,int t_y) {
		c_GTemplate t_g=(new c_GTemplate()).m_GTemplate_new();
		t_g.p_SetupGraphicalElements(t_screen,t_key,t_x,t_y);
		if(t_g.m_root!=null){
			t_g.m_root.p_SetParent(null);
		}
		return t_g;
	}
	public static c_GTemplate m_CreateDurable2(String t_shell,String t_key,int t_x,int t_y) {
		return c_GTemplate.m_CreateDurable(c_GShell.m_shellMap.p_Get(t_shell).p_Top(),t_key,t_x,t_y);
	}
	public static c_GTemplate m_CreateDurable3(String t_key,int t_x,int t_y) {
		return c_GTemplate.m_CreateDurable(c_GShell.m_shellMap.p_Get(c_GShell.m_defaultGShell).p_Top(),t_key,t_x,t_y);
	}
	public final c_GTemplate m_GTemplate_new() {
		super.m_GGadget_new();
		m_uid=c_GGadget.m_nextuid;
		c_GGadget.m_nextuid+=1;
		return this;
	}
	public final c_Instantiatable p__Fact() {
		return (new c_GTemplate()).m_GTemplate_new();
	}
	public final c_Instantiatable p__Pool() {
		return c_GTemplate.m__pool;
	}
}
