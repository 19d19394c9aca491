/*
 * A ticker entry warning that the trainer's time is running out. p_Priority bids a rising count
 * while a player with a club has a nonzero week count of at most 5, and returns -1 otherwise.
 * p_Activate resets the count, then fills $num with the weeks and $staff with the fixed word
 * Trainer.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_Low_Trainer extends c_Ticker{
    public final c_Ticker_Low_Trainer m_Ticker_Low_Trainer_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget t_template,float t_x){
        this.m_showRequests=0;
        int t_weeks=GameGlobals.g_player.p_TrainerWeeksRemaining();
        this.m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_LOW_STAFF"),"$num",String.valueOf(t_weeks));
        this.m_text=bb_std_lang.replace(this.m_text,"$staff","Trainer");
        super.p_Activate(t_template,t_x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int t_priority=-1;
        if(GameGlobals.g_player!=null && GameGlobals.g_player.m_clubid!=0){
            int t_weeks=GameGlobals.g_player.p_TrainerWeeksRemaining();
            if(t_weeks!=0 && t_weeks<=5){
                this.m_showRequests=this.m_showRequests+1;
                t_priority=this.m_showRequests;
            }
        }
        return t_priority;
    }
}
