/*
 * A ticker with fixed multi-item promotional text. Starting the count at 2000 makes its first bid
 * 2001 whenever a player exists. p_Activate drops the count to 0, so later bids climb from 1 like
 * those of the other entries.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_Promo_All extends c_Ticker{
    public final c_Ticker_Promo_All m_Ticker_Promo_All_new(){
        super.m_Ticker_new();
        this.m_showRequests=2000;
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget t_template,float t_x){
        this.m_showRequests=0;
        this.m_text="[DGB] Multi-Item Promotion ticker!";
        super.p_Activate(t_template,t_x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int t_priority;
        if(GameGlobals.g_player==null){
            t_priority=-1;
        }else{
            this.m_showRequests=this.m_showRequests+1;
            t_priority=this.m_showRequests;
        }
        return t_priority;
    }
}
