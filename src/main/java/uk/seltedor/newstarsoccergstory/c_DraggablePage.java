/*
 * Turns touch input on a page into page-turn requests. A press records its start point, and then
 * either dragging past m_DRAG_DIST, or on pages that are not draggable a quick flick on release,
 * sets m_turnPage. p_Pump3 uses up m_turnPage in the same pump, checks p_CanProgress, and returns
 * a WaitForTexturePage for that direction, passing along whether the finger should keep driving
 * the turn. p_ForcePageChange queues a turn from code with dragging off.
 */
package uk.seltedor.newstarsoccergstory;

class c_DraggablePage extends c_BasePage{
    /**
     * Passed on to the turn page; true means the finger keeps dragging the page after the turn
     * starts.
     */
    boolean m_allowDrag = false;
    boolean m_draggable = false;
    boolean m_touchSet = false;
    float m_touchStartX = 0.0f;
    float m_touchStartY = 0.0f;
    float m_lastX = 0.0f;
    /**
     * 1 means forward, -1 backward and 0 none; it is reset to 0 as soon as it is used.
     */
    int m_turnPage = 0;
    @Override
    public boolean p_CanProgress(int dir){
        return true;
    }
    @Override
    public c_BasePage p_Pump3(){
        c_BasePage nextcontent = this;
        if(bb_touch.g_GTouchHit2(0, 0)){
            m_touchSet = true;
            m_touchStartX = bb_virtualdisplay.g_VTouchX(0, false);
            m_touchStartY = bb_virtualdisplay.g_VTouchY(0, false);
            m_lastX = m_touchStartX;
        }
        // dist is the press start minus the current X, so moving left turns forward. For example,
        // with m_DRAG_DIST 30, a start at 200 and a finger now at 160, dist is 40, giving a
        // forward turn with drag. Clearing m_touchSet makes the turn fire once per press.
        if(m_touchSet && bb_touch.g_GTouchDown2(0, 0)){
            if(m_draggable){
                float dist = m_touchStartX - bb_virtualdisplay.g_VTouchX(0, false);
                if(dist > (float)(m_DRAG_DIST)){
                    m_turnPage = 1;
                    m_allowDrag = true;
                    m_touchSet = false;
                }else{
                    if(dist < (float)(-m_DRAG_DIST)){
                        m_turnPage = -1;
                        m_allowDrag = true;
                        m_touchSet = false;
                    }
                }
            }
        }else{
            if(m_touchSet){
                float dist = m_touchStartX - bb_virtualdisplay.g_VTouchX(0, false);
                if(m_draggable){
                    if(dist > (float)(m_DRAG_DIST)){
                        m_turnPage = 1;
                        m_allowDrag = true;
                    }else{
                        if(dist < (float)(-m_DRAG_DIST)){
                            m_turnPage = -1;
                            m_allowDrag = true;
                        }
                    }
                }else{
                    // A page that is not draggable turns only on a flick: more than 20 units of
                    // movement in the last pump before release, with no drag.
                    float flick = m_lastX - bb_virtualdisplay.g_VTouchX(0, false);
                    if(flick > 20.0f){
                        m_turnPage = 1;
                        m_allowDrag = false;
                    }else{
                        if(flick < -20.0f){
                            m_turnPage = -1;
                            m_allowDrag = false;
                        }
                    }
                }
            }
            m_touchSet = false;
        }
        // Updated on every pump, so a flick measures movement over a single pump.
        m_lastX = bb_virtualdisplay.g_VTouchX(0, false);
        if(m_turnPage > 0){
            m_turnPage = 0;
            if(p_CanProgress(1)){
                nextcontent = p_ProgressForwards();
            }
        }else{
            if(m_turnPage < 0){
                m_turnPage = 0;
                if(p_CanProgress(-1)){
                    nextcontent = p_ProgressBackwards();
                }
            }
        }
        return nextcontent;
    }
    @Override
    public void p_ForcePageChange(int direction){
        if(p_CanProgress(direction)){
            m_turnPage = direction;
            m_allowDrag = false;
            m_touchSet = false;
        }
    }
    public c_BasePage p_ProgressForwards(){
        // The press point is handed to the turn page so its release check measures from the same
        // place. The page number is queued as a next tweak value rather than set directly.
        c_DragTurningPage3D.m_touchStartX = m_touchStartX;
        GameGlobals.g_twk_PageTurnColourLerp.m_value = 0.0f;
        GameGlobals.g_twk_RenderPitch.m_value = 1.0f;
        c_TweakCache.m_floatCache.p_SetNextVal("Book", "PageNum", GameGlobals.g_twk_PageNum.m_value + 1.0f);
        return new WaitForTexturePage().init(true, m_allowDrag, true, null);
    }
    public c_BasePage p_ProgressBackwards(){
        c_DragTurningPage3D.m_touchStartX = m_touchStartX;
        GameGlobals.g_twk_PageTurnColourLerp.m_value = 0.0f;
        GameGlobals.g_twk_RenderPitch.m_value = 1.0f;
        c_TweakCache.m_floatCache.p_SetNextVal("Book", "PageNum", GameGlobals.g_twk_PageNum.m_value - 1.0f);
        return new WaitForTexturePage().init(false, m_allowDrag, true, null);
    }
    /**
     * Makes the page draggable; until this is called, only flicks turn it.
     */
    public final void p_Setup(){
        m_allowDrag = false;
        m_draggable = true;
    }
    public final c_DraggablePage m_DraggablePage_new(){
        super.m_BasePage_new();
        return this;
    }
    static int m_DRAG_DIST;
}
