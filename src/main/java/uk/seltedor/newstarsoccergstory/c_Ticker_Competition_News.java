/*
 * Ticker that shows the shared static news message whenever one is set.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker_Competition_News extends c_Ticker{
    /**
     * Shared by every instance; it must not be null, because p_Priority reads its length.
     */
    static String m_message;
    public final c_Ticker_Competition_News m_Ticker_Competition_News_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget template,float x){
        this.m_text=c_Ticker_Competition_News.m_message;
        super.p_Activate(template,x);
        return 0;
    }

    @Override
    public final int p_Priority(){
        int priority=-1;
        if(c_Ticker_Competition_News.m_message.length()==0){
            priority=-1;
        }else{
            this.m_showRequests+=1;
            priority=this.m_showRequests;
        }        
        
        return priority;
    }

}
