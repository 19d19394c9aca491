/*
 * Ticker praising strong sponsor relations, only for a player with a club and at least one
 * sponsor.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_High_Sponsors extends c_Ticker{
    public final c_Ticker_High_Sponsors m_Ticker_High_Sponsors_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget template,float x){
        this.m_showRequests=0;
        this.m_text=bb_locale.g_GetLocaleText("TICKER_HIGH_SPONSORS");
        super.p_Activate(template,x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int priority=-1;
        if(GameGlobals.g_player!=null){
            if(GameGlobals.g_player.m_clubid!=0){
                // Truncated to int before the check, so 79.9 fails; every condition must hold for
                // the count to rise, and Activate resets it.
                int relation=(int)GameGlobals.g_player.p_GetEffectiveRelationSponsors();
                if(GameGlobals.g_player.p_CountSponsors()!=0){
                    if(relation>=80){
                        this.m_showRequests+=1;
                        priority=this.m_showRequests;
                    }
                }
            }
        }
        
        return priority;
    }
}
