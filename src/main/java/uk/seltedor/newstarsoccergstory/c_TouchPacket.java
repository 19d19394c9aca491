/*
 * Render packet that does no drawing. In the draw pass it appends itself to a static singly linked
 * list running from m_head to m_tail. p_Process later tests one packet against the touch state,
 * updates the per-index arrays c_Gel.m_pressed, m_grabbing, m_swipeHit and m_buttonHit, and
 * returns the next packet, so a caller can walk the whole queue.
 */
package uk.seltedor.newstarsoccergstory;

class c_TouchPacket extends c_RenderPacket {
    static c_TouchPacket m_head = null;
    static c_TouchPacket m_pool = null;
    static c_TouchPacket m_tail = null;
    static float m_touchx = 0.0f;
    static float m_touchy = 0.0f;
    int m_index = 0;
    float m_tx = 0.0f;
    float m_ty = 0.0f;
    float m_tsx = 0.0f;
    float m_tsy = 0.0f;
    c_Gel m_gel = null;
    int m_type = 0;
    c_TouchPacket m_nxt = null;

    public final c_TouchPacket m_TouchPacket_new() {
        super.m_RenderPacket_new();
        return this;
    }

    @Override
    public final int p_Draw() {
        // Cleared first so the packet just appended always terminates the list.
        this.m_nxt = null;
        c_TouchPacket tail = m_tail;
        if (tail != null) {
            tail.m_nxt = this;
        } else {
            m_head = this;
        }
        m_tail = this;
        return 0;
    }

    public final c_TouchPacket p_Process() {
        // Sampled once, before any array is written, so a gel already grabbed on this index blocks
        // every press, grab and swipe claim below.
        boolean notGrabbed = c_Gel.m_grabbed[this.m_index] == null;
        if (this.m_gel.p_MouseOver2(this.m_tx, this.m_ty, this.m_tsx, this.m_tsy) != 0) {
            // Type 4 presses and grabs, and types 0 and 3 press. Type 2 records a swipe hit. Type
            // 1 records a button hit only when a touch was hit this tick, or is held on the gel
            // already in m_buttonDown.
            if (this.m_type == 4) {
                if (notGrabbed) {
                    c_Gel.m_pressed[this.m_index] = this.m_gel;
                    c_Gel.m_grabbing[this.m_index] = this.m_gel;
                    c_Gel.m_swipeHit[this.m_index] = null;
                }
            } else if (this.m_type == 0 || this.m_type == 3) {
                if (notGrabbed) {
                    c_Gel.m_pressed[this.m_index] = this.m_gel;
                }
            } else if (this.m_type == 2) {
                if (notGrabbed) {
                    c_Gel.m_swipeHit[this.m_index] = this.m_gel;
                }
            } else if (this.m_type == 1 && (bb_touch.g_GTouchHitIgnoreDebugPanel() != 0 || (bb_touch.g_GTouchDownIgnoreDebugPanel() != 0 && this.m_gel == c_Gel.m_buttonDown[this.m_index]))) {
                // A swipe claim held by another gel is dropped unless this gel's p_IsAncestor
                // check against that gel succeeds.
                if (c_Gel.m_swipeHit[this.m_index] != null && c_Gel.m_swipeHit[this.m_index] != this.m_gel && !this.m_gel.p_IsAncestor(c_Gel.m_swipeHit[this.m_index])) {
                    c_Gel.m_swipeHit[this.m_index] = null;
                }
                // A press held by another gel survives only if p_IsAncestor links the two gels in
                // either direction. Otherwise the press and the grab are both released.
                if (c_Gel.m_pressed[this.m_index] != null && c_Gel.m_pressed[this.m_index] != this.m_gel && !this.m_gel.p_IsAncestor(c_Gel.m_pressed[this.m_index]) && !c_Gel.m_pressed[this.m_index].p_IsAncestor(this.m_gel)) {
                    c_Gel.m_pressed[this.m_index] = null;
                    c_Gel.m_grabbing[this.m_index] = null;
                }
                c_Gel.m_buttonHit[this.m_index] = this.m_gel;
            }
        } else if (this.m_type == 3 && c_Gel.m_pressed[this.m_index] == this.m_gel && notGrabbed) {
            c_Gel.m_pressed[this.m_index] = null;
        }
        // The link is cleared before returning, so the processed packet no longer points into the
        // list.
        c_TouchPacket next = this.m_nxt;
        this.m_nxt = null;
        return next;
    }
}
