/*
 * Base scrolling message: subclasses set m_text and score themselves in p_Priority, and the
 * manager's spawn calls p_Activate on the winner.
 */
package uk.seltedor.newstarsoccergstory;

class c_Ticker{
    String m_text="";
    /**
     * Times p_Priority has found this ticker eligible since it was last shown; subclasses return
     * it as their score.
     */
    int m_showRequests=0;
    boolean m_active=false;
    c_GGadget m_display=null;
    float m_width=0.0f;
    
    public final c_Ticker m_Ticker_new(){
        return this;
    }
    /**
     * Does nothing unless the font manager is ready, and m_active stays false; the width is the
     * measured text plus 100 units of padding, applied to both elements.
     */
    public int p_Activate(c_GGadget template,float x){
        if(c_FontManagerFR.m_Ready()){
            this.m_display=template.p_CloneDurable();
            this.m_width=c_FontManagerFR.m_GetFR().p_GetTextWidth(this.m_display.m_text.m_fntsize,this.m_text,0,-1)+100.00000f;
            this.m_active=true;
            this.m_display.m_root.m_trans.m_x=x;
            this.m_display.p_SetElementWidth(0,this.m_width);
            this.m_display.p_SetElementWidth(1,this.m_width);
            c_TickerManager.m_tickerTape.p_AddChild2(this.m_display);
            this.m_display.p_SetText(this.m_text);
        }
        
        return 0;
    }
    /**
     * -1 is never chosen, because spawning needs a score above -1.
     */
    public int p_Priority(){
        // Return an integer representing the importance of this message
        return -1;
    }
}
