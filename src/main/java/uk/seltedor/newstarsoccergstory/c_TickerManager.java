/*
 * Keeps the ticker gadgets and the list of candidate tickers in statics and picks which ticker to
 * show next. The constructor must run before m_Spawn, and m_tickerTemplate must already hold at
 * least two slots. Each spawn activates the best inactive ticker on the next template in turn.
 */
package uk.seltedor.newstarsoccergstory;

class c_TickerManager{
    static c_TickerManager m_instance;
    static c_GGadget[] m_tickerTemplate;
    static c_GGadget m_tickerTape;
    static c_List12 m_tickerList;
    static int m_nextTickerTemplate;
    public final c_TickerManager m_TickerManager_new(){
        m_instance=this;
        c_GShell.m_SetActive("Ticker","ticker",false,true);
        m_tickerTemplate[0] = c_GGadget.m_CreateDurable2("Ticker", "Ticker1", 0, 0);
        m_tickerTemplate[1] = c_GGadget.m_CreateDurable2("Ticker", "Ticker2", 0, 0);
        m_nextTickerTemplate=0;
        m_tickerTape = c_GGadget.m_CreateDurable2("Ticker", "TickerTape", 0, 0);
        return this;
    }
    /**
     * Asking each inactive ticker for its priority also raises the request count of any subclass
     * that qualifies, so tickers that are passed over score higher next time. The comparison is
     * strict, so a tie keeps the earliest ticker in the list and a score of -1 never wins; returns
     * null if nothing qualifies.
     */
    public static c_Ticker m_Spawn(float x){
        bb_disclog.g_DiscLog("Trying to spawn ticker...");
        c_Ticker result=null;
        int currentpriority=-1;
        c_Node33 node = m_tickerList.p_FirstNode();
        while(node!=null){
        	c_Ticker ptr = node.p_Value();
            if(!ptr.m_active){
                int testpriority=ptr.p_Priority();
                if(testpriority>currentpriority){
                    result=ptr;
                    currentpriority=testpriority;
                }                
            }
            node=node.p_NextNode();
        }
        
        if(result!=null){
            bb_disclog.g_DiscLog("Found a ticker to spawn!");
            result.p_Activate(m_tickerTemplate[m_nextTickerTemplate],x);
            bb_disclog.g_DiscLog(result.m_text);
            
            // Wraps the template index: with two templates it runs 0, 1, 0.
            m_nextTickerTemplate++;
            if(m_nextTickerTemplate==bb_std_lang.length(m_tickerTemplate)){
                m_nextTickerTemplate=0;
            }            
        }
        
        return result;
    }
}
