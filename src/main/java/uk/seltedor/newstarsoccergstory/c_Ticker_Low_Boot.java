/*
 * Ticker warning that the player's current boots have few uses left.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_Low_Boot extends c_Ticker{
    public final c_Ticker_Low_Boot m_Ticker_Low_Boot_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget template,float x){
        this.m_showRequests=0;
        int uses=GameGlobals.g_player.m_bootuses;
        // The $boot title comes from the boot range, indexed directly by m_bootid.
        this.m_text=bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_LOW_BOOTS"),"$num",String.valueOf(uses)),"$boot",c_Product_Boot.m_range[GameGlobals.g_player.m_bootid].m_title);
        super.p_Activate(template,x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int priority=-1;
        if(GameGlobals.g_player!=null){
            if(GameGlobals.g_player.m_clubid!=0){
                int uses=GameGlobals.g_player.m_bootuses;
                // Needs a club, a non-zero boot id and 5 or fewer uses; e.g. 6 uses returns -1.
                if(GameGlobals.g_player.m_bootid!=0){
                    if(uses<=5){
                        this.m_showRequests+=1;
                        priority=this.m_showRequests;
                    }
                }
            }
        }
        
        return priority;
    }
}
