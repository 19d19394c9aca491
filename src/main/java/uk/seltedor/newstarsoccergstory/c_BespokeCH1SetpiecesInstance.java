/*
 * Bespoke instance that always lays out chance "10520" with tutorial step 90 forced and opponent
 * kit style 1. When the chance ends, it passes the shot and swipe data to the custom chance and
 * sets the outcome from the result.
 */
package uk.seltedor.newstarsoccergstory;

class c_BespokeCH1SetpiecesInstance extends c_BespokeInstance {
    public final c_BespokeCH1SetpiecesInstance m_BespokeCH1SetpiecesInstance_new(String[] data) {
        // The parser creates this class for several row ids, and all of them share chance
        // "10520"'s layout.
        super.m_BespokeInstance_new(data, 90, "10520", true);
        m_customChance.m_opponentKitStyle = 1;
        return this;
    }

    public final c_BespokeCH1SetpiecesInstance m_BespokeCH1SetpiecesInstance_new2() {
        super.m_BespokeInstance_new2();
        return this;
    }

    @Override
    public final void p_FinishedChance2(int chanceType, boolean training, int result, float delay, float curl, float dip, float direction, float height, float power, c_Stack20 swipes, c_Stack21 runs) {
        m_customChance.finishedChance(delay, curl, dip, direction, height, power, swipes, runs);
        p_SetOutcomeTrainFreeKick(result);
        // The printed outcome id is the one that p_SetOutcomeTrainFreeKick has just chosen.
        bb_std_lang.print("Result: " + String.valueOf(result));
        bb_std_lang.print("Outcome ID: " + m_outcomeId);
    }
}
