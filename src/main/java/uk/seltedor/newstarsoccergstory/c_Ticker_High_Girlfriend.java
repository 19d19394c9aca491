/*
 * Ticker praising a strong girlfriend relation; it reads the raw m_relationgirlfriend field rather
 * than an effective-relation method.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_High_Girlfriend extends c_Ticker{
    public final c_Ticker_High_Girlfriend m_Ticker_High_Girlfriend_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget template,float x){
        this.m_showRequests=0;
        this.m_text=bb_locale.g_GetLocaleText("TICKER_HIGH_GIRLFRIEND");
        super.p_Activate(template,x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int priority=-1;
        if(GameGlobals.g_player!=null){
            // The cast truncates, so 79.9 fails the 80 threshold; each qualifying call adds one to
            // the score, and Activate resets it.
            int relation=(int)GameGlobals.g_player.m_relationgirlfriend;
            if(relation>=80){
                this.m_showRequests+=1;
                priority=this.m_showRequests;
            }
        }
        
        return priority;
    }
}
