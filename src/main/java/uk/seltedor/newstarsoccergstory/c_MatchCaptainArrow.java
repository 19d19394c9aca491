/*
 * Draws a drag arrow from one player toward the spot where that player's run is being set, and
 * sizes it to the drag. p_Init4 builds the arrow gadget and takes the length cap from the player.
 * p_Update3 runs each frame: it moves the arrow onto the player and, while the screen is touched,
 * turns and stretches it toward the run target. p_Release hides the arrow and drops the gadget.
 */
package uk.seltedor.newstarsoccergstory;

class c_MatchCaptainArrow {
    c_GGadget m_arrow = null;
    boolean m_validDir = false;
    float m_shortenAngle = 0.0f;
    float m_shortenFraction = 1.0f;
    float m_maxLength = 100.0f;
    float m_angle = 0.0f;
    float m_minLength = 10.0f;

    public final c_MatchCaptainArrow m_MatchCaptainArrow_new() {
        return this;
    }

    public final int p_Hide() {
        this.m_arrow.p_Hide();
        return 0;
    }

    public final int p_Init4(GScreen screen, c_TMatchPlayer player) {
        // The gadget is created as disposable and then cloned as durable, and the durable clone is
        // the one this arrow keeps, hides and releases.
        this.m_arrow = c_GGadget.m_CreateDisposable(screen, "TacticArrow", 0, 0).p_CloneDurable();
        this.m_validDir = false;
        this.m_shortenAngle = 0.0f;
        this.m_shortenFraction = 1.0f;
        this.m_maxLength = player.p_GetMakeRunMaxDist();
        return 0;
    }

    public final int p_Release() {
        if (this.m_arrow != null) {
            this.m_arrow.p_Hide();
        }
        this.m_arrow = null;
        return 0;
    }

    public final int p_SetPosition(float x, float y) {
        this.m_arrow.p_SetPosition2(x, y, true);
        return 0;
    }

    public final int p_Update3(c_TMatchPlayer player) {
        p_SetPosition(player.m_x, player.m_y);
        float dx = player.m_makerunx - player.m_x;
        float dy = player.m_makeruny - player.m_y;
        if (player.m_makerunPosSet) {
            float distSq = (dx * dx) + (dy * dy);
            // Testing the squared distance against 1 avoids a square root and keeps a near-zero
            // vector from producing an angle; nothing here hides the arrow when the touch lifts.
            if (distSq >= 1.0f && bb_touch.g_gtouchdown) {
                this.m_arrow.p_Show();
                this.m_validDir = true;
                // Example with m_maxLength 100, dx 30 and dy 40: distSq is 2500, so dragLength is
                // (25 + 50) * 0.3 = 22.5, and the element width becomes 20 + clamp(29.25, 10, 100)
                // = 49.25.
                float dragLength = ((distSq / this.m_maxLength) + ((float) Math.sqrt((double) distSq))) * 0.3f;
                this.m_angle = bb_various.g_GetAngle(dx, dy);
                // The angle is in degrees; its cosine, floored at 0, weights the cap toward
                // m_maxLength * m_shortenFraction, so while m_shortenFraction stays at 1 the cap
                // is m_maxLength for every angle.
                float forwardFactor = bb_math2.g_Max2(0.0f, (float) Math.cos((double) (this.m_angle * bb_std_lang.D2R)));
                float maxAllowedLength = bb_functions.g_Lerp(this.m_maxLength, this.m_maxLength * this.m_shortenFraction, forwardFactor);
                this.m_arrow.m_root.m_trans.p_SetAngle(this.m_angle);
                this.m_arrow.p_SetElementWidth(1, 20.0f + bb_math2.g_Clamp2(1.3f * dragLength, this.m_minLength, maxAllowedLength));
            }
        }
        return 0;
    }
}
