/*
 * Ticker that shows the player's total NRG when it drops low, only while they have a club.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_Low_NRG extends c_Ticker{
    public final c_Ticker_Low_NRG m_Ticker_Low_NRG_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget template,float x){
        this.m_showRequests=0;
        // Read again at activation so the message shows the current total in place of $num.
        int nrg=GameGlobals.g_player.p_GetTotalNRG();
        this.m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_LOW_NRG"),"$num",String.valueOf(nrg));
        super.p_Activate(template,x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int priority=-1;
        if(GameGlobals.g_player!=null){
            if(GameGlobals.g_player.m_clubid!=0){
                // A total of 2 or less qualifies; each qualifying call adds one to m_showRequests,
                // which Activate resets to 0.
                int nrg=GameGlobals.g_player.p_GetTotalNRG();
                if(nrg<=2){
                    this.m_showRequests+=1;
                    priority=this.m_showRequests;
                }
            }
        }
        
        return priority;
    }
}
