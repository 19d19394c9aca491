/*
 * Match instance whose chance layout comes from c_BespokeChanceManager. The constructor copies the
 * stored chance's type and records a tutorial step, and p_SettingUpChance then queues that step on
 * c_TMatch when the chance is set up.
 */
package uk.seltedor.newstarsoccergstory;

class c_BespokeInstance extends MatchInstance {
    public final c_BespokeInstance m_BespokeInstance_new(String[] data, int tutStep, String bespokeId, boolean forceTut) {
        super.m_MatchInstance_new(data, -1, false);
        // An empty bespokeId means the row's own id names the chance, so m_chances must already
        // hold that id.
        if (bespokeId.compareTo("") == 0) {
            bespokeId = m_id;
        }
        m_customChance.chanceType = c_BespokeChanceManager.m_chances.p_Get(bespokeId).m_chanceInfo.chanceType;
        m_customChance.m_bespokeChanceId = bespokeId;
        m_tutStep = tutStep;
        m_forceTutorial = forceTut;
        return this;
    }

    public final c_BespokeInstance m_BespokeInstance_new2() {
        super.m_MatchInstance_new2();
        return this;
    }

    @Override
    public final void p_SettingUpChance() {
        // A negative step, as the parser passes with -1, leaves the tutorial settings on c_TMatch
        // untouched.
        if (m_tutStep >= 0) {
            c_TMatch.m_nextTutorialType = 0;
            c_TMatch.m_nextTutorialStep = m_tutStep;
            c_TMatch.m_forceNextTutorialStep = m_forceTutorial;
        }
    }

    int m_tutStep;
    boolean m_forceTutorial;
    public c_BespokeInstance() {
        m_tutStep = 0;
        m_forceTutorial = false;
    }
}
