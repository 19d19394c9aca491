/*
 * Displays the static m_message shared by all instances. p_Priority calls length() on it, so it
 * must be set before then, and an empty string means no bid (-1). The count is never reset in
 * p_Activate, so bids grow with every request.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_Relegation extends c_Ticker{
    static String m_message;

    public final c_Ticker_Relegation m_Ticker_Relegation_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget t_template,float t_x){
        this.m_text=m_message;
        super.p_Activate(t_template,t_x);
        return 0;
    }
    @Override
    public final int p_Priority(){
        int t_priority;
        if(m_message.length()==0){
            t_priority=-1;
        }else{
            this.m_showRequests=this.m_showRequests+1;
            t_priority=this.m_showRequests;
        }
        return t_priority;
    }
}
