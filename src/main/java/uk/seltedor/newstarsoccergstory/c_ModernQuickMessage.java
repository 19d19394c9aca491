/*
 * Adds an overlay screen to the quick message. While the base draw reports an active message, it
 * publishes the text to the Menu/QuickMessage tweak value and activates the overlay screen named
 * by the message type. Once the finish time passes, it pops that screen if it is still the
 * overlay's current one and drops the reference. p_Clear instead clears the overlay shell and
 * shelves the screen before the base clear.
 */
package uk.seltedor.newstarsoccergstory;

class c_ModernQuickMessage extends c_TQuickMessage{
    GScreen m_guiscrn=null;
    public final c_ModernQuickMessage m_ModernQuickMessage_new(){
        super.m_TQuickMessage_new();
        return this;
    }
    @Override
    public final int p_Clear(){
        // The overlay shell is cleared only if it still shows this message's screen, so another
        // screen shown there is left alone.
        if(this.m_guiscrn!=null){
            if(c_GShell.m_GetCurrent("Overlay")==this.m_guiscrn){
                c_GShell.m_ClearShell("Overlay");
            }
            this.m_guiscrn.p_Shelve();
            this.m_guiscrn=null;
        }
        super.p_Clear();
        return 0;
    }
    @Override
    public final boolean p_Draw(){
        if(super.p_Draw()){
            if(bb_app.g_Millisecs()>m_finishtime){
                if(this.m_guiscrn!=null){
                    if(c_GShell.m_GetCurrent("Overlay")==this.m_guiscrn){
                        c_GShell.m_Pop("Overlay");
                    }
                    this.m_guiscrn=null;
                }
            }else{
                c_TQuickMessage.m_visible=true;
                (c_TweakValueString.m_Get("Menu","QuickMessage")).m_value=m_message;
                // A screen is fetched only while none is held, so each message activates at most
                // one, and an empty type shows none.
                if(this.m_guiscrn==null && m_type.length()!=0){
                    if(c_TQuickMessage.m_log!=0){
                        bb_std_lang.print("GETTING SCREEN FOR "+m_type);
                    }
                    c_GShell.m_SetActive("Overlay",m_type,false,true);
                    this.m_guiscrn=c_GShell.m_GetCurrent("Overlay");
                }
            }
        }
        return false;
    }
    @Override
    public final int p_InitAlert(String t_msg,String t_type,int t_timeout){
        super.p_InitAlert(t_msg,t_type,t_timeout);
        c_TQuickMessage.m_Create(t_type,t_msg,t_timeout);
        return 0;
    }
}
