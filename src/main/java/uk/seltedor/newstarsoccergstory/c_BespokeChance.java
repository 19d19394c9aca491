/*
 * Data holder for one parsed bespoke chance: ball position, optional keeper, attacker and defender
 * players and chance info. The player arrays start empty, so lists missing from the JSON loop zero
 * times in m_SetupChance.
 */
package uk.seltedor.newstarsoccergstory;

class c_BespokeChance {
    public final c_BespokeChance m_BespokeChance_new() {
        return this;
    }

    public c_BespokeChance() {
        m_ballpos = null;
        m_keeper = null;
        m_attackers = new c_BespokePlayer[0];
        m_defenders = new c_BespokePlayer[0];
        m_chanceInfo = null;
    }

    c_Point m_ballpos;
    c_BespokePlayer m_keeper;
    c_BespokePlayer[] m_attackers;
    c_BespokePlayer[] m_defenders;
    CustomChanceInfo m_chanceInfo;
}
