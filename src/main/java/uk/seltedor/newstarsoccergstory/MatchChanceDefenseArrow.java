/*
 * Shows an arrow at the screen edge that points at the defender in a defense minigame while he is
 * off screen. init creates the arrow gadget on the given screen, update repositions or hides it,
 * and release drops the reference; onKick does nothing.
 */
package uk.seltedor.newstarsoccergstory;

class MatchChanceDefenseArrow implements c_IGSMatchChanceAddon
{
    c_GGadget arrow = null;
    public static boolean isEligible()
    {
        // && binds tighter than ||, so this holds for m_training 9 with any chance type, or for
        // m_training 0 with m_chancetype 12.
        return (c_TMatch.m_training == 9 || c_TMatch.m_training == 0 && c_TMatch.m_chancetype == 12);
    }

    /* Constructor(s) */
    public final MatchChanceDefenseArrow create()
    {
        return this;
    }

    /* Methods */
    @Override
    public final void init(GScreen mgScreen)
    {
        this.arrow = c_GGadget.m_CreateDurable(mgScreen, "OffScreenArrow", 0, 0);
    }

    @Override
    public final void update()
    {
        // Nothing happens unless the match minigame comes back as a c_MGDefense that has a
        // defender; the arrow must already exist from init.
        c_MGDefense minigame = bb_std_lang.as(c_MGDefense.class, c_TMatch.m_minigame);
        if (minigame != null && minigame.m_defender != null)
        {
            // Defender off screen: point the arrow towards him from the screen edge
            if (minigame.m_defender.m_x < c_VirtualDisplay.m_Display.m_device_ss_LeftEdge || minigame.m_defender.m_x > c_VirtualDisplay.m_Display.m_device_ss_LeftEdge + c_VirtualDisplay.m_Display.m_device_ss_Width || minigame.m_defender.m_y > c_VirtualDisplay.m_Display.m_device_ss_TopEdge + c_VirtualDisplay.m_Display.m_device_ss_Height || minigame.m_defender.m_y < c_VirtualDisplay.m_Display.m_device_ss_TopEdge)
            {
                // Show and Hide are only called when visibility actually changes.
                if (this.arrow.m_hidden != 0)
                {
                    this.arrow.p_Show();
                }
                float angle = bb_various.g_GetAngle(minigame.m_defender.m_x - c_VirtualDisplay.m_Display.m_device_ss_Width / 2.0f, minigame.m_defender.m_y - c_VirtualDisplay.m_Display.m_device_ss_Height / 2.0f);
                // The arrow sits on an ellipse 20 units inside the screen edges around its centre.
                // For example, width 640 and angle 0 give tx = 300 + 320 = 620.
                float tx = (float) Math.cos(bb_std_lang.D2R * angle) * (c_VirtualDisplay.m_Display.m_device_ss_Width / 2.0f - 20.0f) + c_VirtualDisplay.m_Display.m_device_ss_Width / 2.0f;
                float ty = (float) Math.sin(-angle * bb_std_lang.D2R) * (c_VirtualDisplay.m_Display.m_device_ss_Height / 2.0f - 20.0f) + c_VirtualDisplay.m_Display.m_device_ss_Height / 2.0f;
                this.arrow.p_SetPosition2(tx, ty, true);
                // Element 0 is turned towards the defender: GetAngle of the vector from defender
                // to arrow, plus 180.
                this.arrow.p_SetElementAngle(0, bb_various.g_GetAngle(tx - minigame.m_defender.m_x, ty - minigame.m_defender.m_y) + 180.0f);
            } else if (this.arrow.m_hidden == 0)
            {
                this.arrow.p_Hide();
            }
        }
    }

    @Override
    public final void onKick()
    {
    }

    @Override
    public final void release()
    {
        this.arrow = null;
    }
}
