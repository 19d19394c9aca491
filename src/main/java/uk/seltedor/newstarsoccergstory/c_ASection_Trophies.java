/*
 * Fills the trophy list from the global c_TrophyLog list, from last entry to first. Each entry
 * becomes a cloned template row showing year, team and tournament, stacked 52 apart from y 4. With
 * no records, a single clone of the "NoRecords" template is added instead.
 */
package uk.seltedor.newstarsoccergstory;

class c_ASection_Trophies extends c_ASection{
	//Functions
	public final c_ASection_Trophies m_ASection_Trophies_new(){
		super.m_ASection_new();
		return this;
	}
	public final int p_AddItem5(c_TrophyLog t_hist){
		c_GGadget t_item=this.m_temp.p_CloneDisposable();
		t_item.p_SetElementText(1,String.valueOf(t_hist.m_year));
		t_item.p_SetElementText(2,t_hist.m_team);
		t_item.p_SetElementText(3,t_hist.m_tournament);
		t_item.p_SetPosition2(10.0f,this.m_y,true);
		this.m_y+=52;
		this.m_hook.p_AddLocalChild2(t_item);
		return 0;
	}
	@Override
	public final int p_ShowItems(GScreen t_screen){
		if(c_TrophyLog.m_glist!=null && c_TrophyLog.m_glist.p_Count()>0){
			c_BackwardsEnumerator2 t_enumerator=c_TrophyLog.m_glist.p_Backwards().p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				c_TrophyLog t_tl=t_enumerator.p_NextObject();
				p_AddItem5(t_tl);
			}
		}else{
			// The "NoRecords" clone is added without a position, so it keeps the template's own
			// placement.
			c_GGadget t_item=c_GTemplate.m_CreateDisposable(t_screen,"NoRecords",0,0).p_CloneDisposable();
			this.m_hook.p_AddLocalChild2(t_item);
		}
		return 0;
	}
}
