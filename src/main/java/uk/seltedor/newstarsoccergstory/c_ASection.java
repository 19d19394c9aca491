/*
 * Base for stacked list sections. m_SetUp3 looks up a row template and a hook gadget, resets the y
 * cursor, then calls the overridable p_ShowItems, which subclasses use to append rows under the
 * hook.
 */
package uk.seltedor.newstarsoccergstory;

class c_ASection{
	//Fields
	int m_y=0;
	c_GGadget m_temp=null;
	c_GGadget m_hook=null;
	
	//Functions
	public final c_ASection m_ASection_new(){
		return this;
	}
	public final int p_Release(){
		this.m_temp=null;
		this.m_hook=null;
		return 0;
	}
	public final int p_SetUp3(final GScreen t_screen,String t_t,String t_h){
		// The first row sits at y 4. Subclasses advance the cursor per row.
		this.m_y=4;
		this.m_temp=c_GGadget.m_CreateDurable(t_screen,t_t,0,0);
		this.m_hook=c_GGadget.m_CreateDurable(t_screen,t_h,0,0);
		p_ShowItems(t_screen);
		return 0;
	}
	public int p_ShowItems(GScreen t_screen){
		return 0;
	}
}
