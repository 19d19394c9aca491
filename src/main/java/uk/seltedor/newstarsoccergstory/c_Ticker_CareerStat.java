/*
 * Ticker that quotes one of the player's career figures once they have five or more appearances.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_CareerStat extends c_Ticker{
    public final c_Ticker_CareerStat m_Ticker_CareerStat_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget template,float x){
        this.m_showRequests=0;
        // The Rand2(1,2) result chooses between the assists and chances templates, and $num is
        // replaced with the matching count.
        int textline=bb_various.g_Rand2(1,2);
        if(textline==1){
            this.m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_CAREERSTAT_ASSISTS"),"$num",String.valueOf(GameGlobals.g_player.m_careerAssists));
        }else if(textline==2){
            this.m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_CAREERSTAT_CHANCES"),"$num",String.valueOf(GameGlobals.g_player.m_careerChances));
        }
        
        super.p_Activate(template,x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        // Each qualifying call raises the count, and activation resets it, so the score grows
        // while the ticker waits.
        int priority=-1;
        if(GameGlobals.g_player!=null){
            if(GameGlobals.g_player.m_careerApps>=5){
                this.m_showRequests+=1;
                priority=this.m_showRequests;
            }
        }
        
        return priority;
    }
}
