/*
 * A ticker entry naming the player's next fixture, with its home team, away team and the
 * competition's m_tla string. It bids only while a next fixture exists. p_Activate reads that
 * fixture without a null check, so it relies on a fixture being present.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_NextMatch extends c_Ticker{
    public final c_Ticker_NextMatch m_Ticker_NextMatch_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget t_template,float t_x){
        this.m_showRequests=0;
        c_TFixture t_nextFix=GameGlobals.g_player.p_GetNextFixture();
        this.m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_NEXTMATCH"),"$hometeam",t_nextFix.p_GetStringHomeTeam());
        this.m_text=bb_std_lang.replace(this.m_text,"$awayteam",t_nextFix.p_GetStringAwayTeam());
        String t_tla=c_TCompetition.m_SelectById(t_nextFix.m_compid).m_tla;
        this.m_text=bb_std_lang.replace(this.m_text,"$competition",t_tla);
        super.p_Activate(t_template,t_x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int t_priority;
        if(GameGlobals.g_player!=null && GameGlobals.g_player.p_GetNextFixture()!=null){
            this.m_showRequests=this.m_showRequests+1;
            // The first request after activation scores 0 and every later one scores 1000, so this
            // entry waits one round and then jumps ahead: count 1 gives 0, and count 2 gives 1000.
            t_priority=(this.m_showRequests<2 ? 0 : 1000);
        }else{
            t_priority=-1;
        }
        return t_priority;
    }
}
