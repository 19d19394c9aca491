/*
 * Provides a menu page that turns when the user swipes horizontally, with each direction enabled
 * separately at construction. Pump3 records where a touch starts. While the touch is held, and
 * again on release, it compares the horizontal travel with DRAG_DIST and sets m_turnPage. It then
 * consumes m_turnPage and moves to the next or previous page only if TScreen_BookEngine allows
 * that direction. ForcePageChange requests a turn from code and turns off further swiping on the
 * page.
 */
package uk.seltedor.newstarsoccergstory;

class c_MenuPage extends c_DraggablePage {
    boolean m_allowForwardDrag = false;
    boolean m_allowBackwardDrag = false;

    public final c_MenuPage m_MenuPage_new(boolean t_canDragForward, boolean t_canDragBack) {
        super.m_DraggablePage_new();
        super.p_Setup();
        // Type code 7 marks this page kind for its base class.
        this.m_type = 7;
        this.m_allowForwardDrag = t_canDragForward;
        this.m_allowBackwardDrag = t_canDragBack;
        return this;
    }

    public final c_MenuPage m_MenuPage_new2() {
        super.m_DraggablePage_new();
        return this;
    }

    public final boolean p_CanProgress(int t_direction) {
        return TScreen_BookEngine.canProgress(t_direction);
    }

    public final void p_ForcePageChange(int t_direction) {
        if (p_CanProgress(t_direction)) {
            this.m_turnPage = t_direction;
            // Both swipe directions are turned off so that a swipe cannot add a second turn after
            // the forced one.
            this.m_allowDrag = false;
            this.m_allowForwardDrag = false;
            this.m_allowBackwardDrag = false;
        }
    }

    public final c_BasePage p_Pump3() {
        if (bb_touch.g_GTouchHit2(0, 0)) {
            this.m_touchSet = true;
            this.m_touchStartX = bb_virtualdisplay.g_VTouchX(0, false);
            this.m_touchStartY = bb_virtualdisplay.g_VTouchY(0, false);
        }
        if (this.m_touchSet && bb_touch.g_GTouchDown2(0, 0)) {
            // Start X minus current X, so moving the finger left gives a positive value. For
            // example, 500 to 380 gives 120, which turns forwards if DRAG_DIST is below 120.
            float t_distanceDragged = this.m_touchStartX - bb_virtualdisplay.g_VTouchX(0, false);
            if (this.m_allowForwardDrag && t_distanceDragged > c_DraggablePage.m_DRAG_DIST) {
                this.m_turnPage = 1;
                this.m_allowDrag = true;
                // Clearing the touch stops one held swipe from triggering several turns.
                this.m_touchSet = false;
            } else if (this.m_allowBackwardDrag && t_distanceDragged < -c_DraggablePage.m_DRAG_DIST) {
                this.m_turnPage = -1;
                this.m_allowDrag = true;
                this.m_touchSet = false;
            }
        } else {
            // On release, a touch that has not yet turned the page gets one last check against the
            // last reported position.
            if (this.m_touchSet) {
                float t_distanceDragged2 = this.m_touchStartX - bb_virtualdisplay.g_VTouchX(0, false);
                if (this.m_allowForwardDrag && t_distanceDragged2 > c_DraggablePage.m_DRAG_DIST) {
                    this.m_turnPage = 1;
                    this.m_allowDrag = true;
                } else if (this.m_allowBackwardDrag && t_distanceDragged2 < -c_DraggablePage.m_DRAG_DIST) {
                    this.m_turnPage = -1;
                    this.m_allowDrag = true;
                }
            }
            this.m_touchSet = false;
        }
        // The request is cleared before the check, so a turn that is refused is dropped instead of
        // retried.
        if (this.m_turnPage > 0) {
            this.m_turnPage = 0;
            return p_CanProgress(1) ? p_ProgressForwards() : this;
        }
        if (this.m_turnPage < 0) {
            this.m_turnPage = 0;
            return p_CanProgress(-1) ? p_ProgressBackwards() : this;
        }
        return this;
    }
}
