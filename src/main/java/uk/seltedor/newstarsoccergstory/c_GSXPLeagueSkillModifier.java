/*
 * League skill rank modifier whose loader returns 0 without using its arguments and whose
 * effective rank is always the true rank it is given.
 */
package uk.seltedor.newstarsoccergstory;

class c_GSXPLeagueSkillModifier
{
    /* Constructor(s) */
    public final c_GSXPLeagueSkillModifier create()
    {
        return this;
    }

    /* Methods */
    public final int p_LoadFromFile(String fileNameBase, XPCurve xpCurve, int maxRank)
    {
        return 0;
    }

    public final int p_GetEffectiveRank(int playerRank, int trueRank, int relativeRank, int trainType)
    {
        return trueRank;
    }
}
