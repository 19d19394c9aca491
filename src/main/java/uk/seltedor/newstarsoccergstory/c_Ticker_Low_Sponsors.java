/*
 * A news-ticker entry warning of poor sponsor relations. p_Priority returns -1 unless a player
 * with a nonzero club id has at least one sponsor and a relation of 30 or below after truncation
 * to int. Each call that qualifies returns the next value of m_showRequests, so the bid rises
 * until p_Activate resets it to 0 and builds the text.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_Low_Sponsors extends c_Ticker{
    public final c_Ticker_Low_Sponsors m_Ticker_Low_Sponsors_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget t_template,float t_x){
        this.m_showRequests=0;
        // The text is replaced over the same truncated range of up to 30 that Priority uses.
        if(GameGlobals.g_player.p_CountSponsors()>0 && (int)GameGlobals.g_player.p_GetRelationSponsors()<=30){
            // Scans the slots from 9 down to 0, so the highest slot with a positive value names
            // the sponsor; if no slot matches, m_text keeps its earlier value.
            for(int t_i=9;t_i>=0;t_i=t_i+-1){
                if(GameGlobals.g_player.m_sponsors[t_i]>0){
                    this.m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_LOW_SPONSORS"),"$sponsor",bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(t_i)));
                    break;
                }
            }
        }
        super.p_Activate(t_template,t_x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int t_priority=-1;
        if(GameGlobals.g_player!=null && GameGlobals.g_player.m_clubid!=0){
            int t_relation=(int)GameGlobals.g_player.p_GetRelationSponsors();
            if(GameGlobals.g_player.p_CountSponsors()!=0 && t_relation<=30){
                this.m_showRequests=this.m_showRequests+1;
                t_priority=this.m_showRequests;
            }
        }
        return t_priority;
    }
}
