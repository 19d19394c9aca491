/*
 * Ticker with fixed text and a constant priority of 0, so it is picked only when no inactive
 * ticker scores higher and none ties ahead of it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_Dummy extends c_Ticker{
    public final c_Ticker_Dummy m_Ticker_Dummy_new(String timesinceslastupdate){
        super.m_Ticker_new();
        this.m_text=timesinceslastupdate;
        return this;
    }
    public final c_Ticker_Dummy m_Ticker_Dummy_new2(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Priority(){
        return 0;
    }
}
