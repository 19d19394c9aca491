/*
 * Defense chance built on the dribbling chance. p_Start builds the chance from the defense screen
 * name and sets the PracticePitch tweak to 1 in training and 0 in a match. Because kinds are
 * compared by identity, p_Create2 skips the arrows and tap-ball setup for it.
 */
package uk.seltedor.newstarsoccergstory;

class c_MatchDefenseChance extends c_MatchDribblingChance {
    public final c_MatchDefenseChance m_MatchDefenseChance_new() {
        super.m_MatchDribblingChance_new();
        return this;
    }

    @Override // uk.seltedor.newstarsoccergstory.c_MatchDribblingChance, uk.seltedor.newstarsoccergstory.c_MatchChance
    public final void p_Start() {
        p_Create2(bb_GSMatchUtility.g_GSGetDefenseScreenName());
        if (c_TMatch.m_training != 0) {
            c_TweakValueFloat.m_Set("Match", "PracticePitch", 1.0f);
        } else {
            c_TweakValueFloat.m_Set("Match", "PracticePitch", 0.0f);
        }
    }
}
