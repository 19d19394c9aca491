/*
 * Ticker that shows the contract hint once the player is in a position to ask for better terms.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_AgentHint extends c_Ticker{
    public final c_Ticker_AgentHint m_Ticker_AgentHint_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget template,float x){
        m_showRequests=0;
        m_text=bb_locale.g_GetLocaleText("TICKER_CONTRACT");
        super.p_Activate(template,x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        // Scores only with a club, an agent, m_sdate at least 56 past the last negotiations, a
        // higher offered wage and all three relations at 25 or more. Each qualifying call adds one
        // to m_showRequests, which Activate clears, so after three passed-over spawns it scores 3.
        int priority=-1;
        if(GameGlobals.g_player!=null){
            if(GameGlobals.g_player.m_clubid!=0){
                if(GameGlobals.g_player.p_GotAgent()!=0){
                    if(GameGlobals.g_player.m_date.m_sdate>=GameGlobals.g_player.m_lastnegotiations+56){
                        c_TContractOffer offer=c_TContractOffer.m_GetOffer(GameGlobals.g_player.m_myclub,false);
                        if(offer.m_wage>GameGlobals.g_player.m_wage){
                            if(!(GameGlobals.g_player.p_GetEffectiveRelationBoss()<25.00000f) && !(GameGlobals.g_player.p_GetEffectiveRelationTeam()<25.00000f) && !(GameGlobals.g_player.p_GetEffectiveRelationFans()<25.00000f)){
                                this.m_showRequests+=1;
                                priority=this.m_showRequests;
                            }
                        }
                    }
                }
            }
        }
        return priority;
    }
}
