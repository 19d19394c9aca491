/*
 * Ticker warning that the agent's remaining weeks are running out; it is eligible only while the
 * player has a club.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_Low_Agent extends c_Ticker{
    public final c_Ticker_Low_Agent m_Ticker_Low_Agent_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget template,float x){
        this.m_showRequests=0;
        int weeks=GameGlobals.g_player.p_AgentWeeksRemaining();
        // Reuses the generic staff text, filling $num with the weeks left and $staff with Agent.
        this.m_text=bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_LOW_STAFF"),"$num",String.valueOf(weeks)),"$staff","Agent");
        super.p_Activate(template,x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int priority=-1;
        if(GameGlobals.g_player!=null){
            if(GameGlobals.g_player.m_clubid!=0){
                int weeks=GameGlobals.g_player.p_AgentWeeksRemaining();
                // Zero weeks is excluded, so 5 or 1 qualifies but 0 does not; each qualifying call
                // adds one to the score.
                if(weeks!=0){
                    if(weeks<=5){
                        this.m_showRequests+=1;
                        priority=this.m_showRequests;
                    }
                }
            }
        }
        
        return priority;
    }
}
