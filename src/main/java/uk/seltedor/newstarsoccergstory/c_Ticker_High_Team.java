/*
 * Ticker praising a strong teammate relation; it is eligible whenever a player exists and the
 * effective team relation is 80 or more.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_High_Team extends c_Ticker{
    public final c_Ticker_High_Team m_Ticker_High_Team_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget template,float x){
        this.m_showRequests=0;
        this.m_text=bb_locale.g_GetLocaleText("TICKER_HIGH_TEAM");
        super.p_Activate(template,x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int priority=-1;
        if(GameGlobals.g_player!=null){
            // The cast truncates, so 79.9 becomes 79 and fails; each qualifying call adds one to
            // the score until Activate resets it.
            int relation=(int)GameGlobals.g_player.p_GetEffectiveRelationTeam();
            if(relation>=80){
                this.m_showRequests+=1;
                priority=this.m_showRequests;
            }
        }
        
        return priority;
    }
}
