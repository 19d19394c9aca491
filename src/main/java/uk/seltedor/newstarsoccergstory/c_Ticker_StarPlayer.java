package uk.seltedor.newstarsoccergstory;

/**
 * Ticker praising a star player. It uses one of several numbered texts.
 */
class c_Ticker_StarPlayer extends c_Ticker{
    /**
     * Static flag shared by all instances. While false the ticker never shows.
     */
    static boolean m_wasStarPlayer;

    public final c_Ticker_StarPlayer m_Ticker_StarPlayer_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget t_template,float t_x){
        this.m_showRequests=0;
        String t_suffix="";
        // Every suffix Rand2(1,3) can return needs a matching TICKER_STARPLAYER_ locale key.
        t_suffix=String.valueOf(bb_various.g_Rand2(1,3));
        this.m_text=bb_locale.g_GetLocaleText("TICKER_STARPLAYER_"+t_suffix);
        super.p_Activate(t_template,t_x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int t_priority;
        if(!m_wasStarPlayer){
            t_priority=-1;
        }else{
            this.m_showRequests=this.m_showRequests+1;
            t_priority=this.m_showRequests;
        }
        return t_priority;
    }
}
