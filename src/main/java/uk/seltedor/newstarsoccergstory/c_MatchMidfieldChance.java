/*
 * Midfield chance that bounds play with a drawn pitch-limit shape. p_Start builds the "M" pitch
 * screen and then takes the first graphical element of a durable PitchLimit gadget as that shape.
 * p_CheckPointOutside treats a non-zero PointOver result as outside, and p_Release drops the shape
 * before the shared release.
 */
package uk.seltedor.newstarsoccergstory;

class c_MatchMidfieldChance extends c_MatchChance {
    c_GelDraw m_pitchlimits = null;

    public final c_MatchMidfieldChance m_MatchMidfieldChance_new() {
        super.m_MatchChance_new();
        return this;
    }

    @Override // uk.seltedor.newstarsoccergstory.c_MatchChance
    public final boolean p_CheckPointOutside(float x, float y) {
        // With no shape, before p_Start or after p_Release, no point counts as outside.
        return m_pitchlimits != null && this.m_pitchlimits.p_PointOver(x, y, 0.0f) != 0;
    }

    @Override // uk.seltedor.newstarsoccergstory.c_MatchChance
    public final void p_Release() {
        this.m_pitchlimits = null;
        super.p_Release();
    }

    @Override // uk.seltedor.newstarsoccergstory.c_MatchChance
    public final void p_Start() {
        p_Create2(p_GetChanceScreenName("M"));
        c_GGadget gadget = c_GGadget.m_CreateDurable2(c_TMatch.m_screenShell, "PitchLimit", 0, 0);
        if (gadget != null) {
            this.m_pitchlimits = bb_std_lang.as(c_GelDraw.class, gadget.m_graphicalElements.p_Get2(0));
        }
    }
}
