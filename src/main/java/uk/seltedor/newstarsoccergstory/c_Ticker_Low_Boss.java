/*
 * Ticker warning about a poor boss relation; it is eligible only for a player with a club.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_Low_Boss extends c_Ticker{
    public final c_Ticker_Low_Boss m_Ticker_Low_Boss_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget template,float x){
        this.m_showRequests=0;
        this.m_text=bb_locale.g_GetLocaleText("TICKER_LOW_BOSS");
        super.p_Activate(template,x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int priority=-1;
        if(GameGlobals.g_player!=null){
            if(GameGlobals.g_player.m_clubid!=0){
                // A truncated relation of 30 or less qualifies, e.g. 30.9 becomes 30; each
                // qualifying call adds one to the score until Activate resets it.
                int relation=(int)GameGlobals.g_player.p_GetEffectiveRelationBoss();
                if(relation<=30){
                    this.m_showRequests+=1;
                    priority=this.m_showRequests;
                }
            }
        }
        
        return priority;
    }
}
