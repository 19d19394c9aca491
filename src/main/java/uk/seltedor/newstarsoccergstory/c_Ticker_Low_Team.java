/*
 * A ticker entry warning of a poor team relation. While a player with a nonzero club id has an
 * effective team relation of 30 or below after truncation to int, p_Priority calls return 1, 2, 3
 * and so on; otherwise they return -1. p_Activate resets that count and loads the localized text.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_Low_Team extends c_Ticker{
    public final c_Ticker_Low_Team m_Ticker_Low_Team_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget t_template,float t_x){
        this.m_showRequests=0;
        this.m_text=bb_locale.g_GetLocaleText("TICKER_LOW_TEAM");
        super.p_Activate(t_template,t_x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int t_priority=-1;
        if(GameGlobals.g_player!=null && GameGlobals.g_player.m_clubid!=0){
            int t_relation=(int)GameGlobals.g_player.p_GetEffectiveRelationTeam();
            if(t_relation<=30){
                this.m_showRequests=this.m_showRequests+1;
                t_priority=this.m_showRequests;
            }
        }
        return t_priority;
    }
}
