/*
 * Tutorial hooks with empty bodies. The update checks return true, and m_ShouldBlockMatchInput
 * returns false, so callers are never held back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Tutorial {
    public static void m_CheckBlockedMatchInput() {
    }

    public static boolean m_MatchBallUpdate() {
        return true;
    }

    public static void m_OnEnterMatchChance(int i) {
    }

    public static void m_OnExitMatchChance(int i) {
    }

    public static void m_ResetMatchTapBall() {
    }

    public static boolean m_ShouldBlockMatchInput() {
        return false;
    }

    public static boolean m_UpdateTraining() {
        return true;
    }
}
