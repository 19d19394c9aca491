/*
 * Dribbling chance. p_Start builds the chance from the dribbling screen name, then sets the
 * PracticePitch tweak to 1 in training and 0 in a match; the defense chance overrides this
 * p_Start.
 */
package uk.seltedor.newstarsoccergstory;

class c_MatchDribblingChance extends c_MatchChance {
    public final c_MatchDribblingChance m_MatchDribblingChance_new() {
        super.m_MatchChance_new();
        return this;
    }

    @Override // uk.seltedor.newstarsoccergstory.c_MatchChance
    public void p_Start() {
        p_Create2(bb_GSMatchUtility.g_GSGetDribblingScreenName());
        if (c_TMatch.m_training != 0) {
            c_TweakValueFloat.m_Set("Match", "PracticePitch", 1.0f);
        } else {
            c_TweakValueFloat.m_Set("Match", "PracticePitch", 0.0f);
        }
    }
}
