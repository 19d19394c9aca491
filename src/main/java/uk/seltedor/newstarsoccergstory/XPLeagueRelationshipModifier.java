/*
 * p_LoadFromFile3 ignores its arguments and returns 0. modulateRankToXp ignores both ranks and
 * truncates xpValue toward zero, so 12.9 gives 12.
 */
package uk.seltedor.newstarsoccergstory;

class XPLeagueRelationshipModifier
{
    /* Constructor(s) */
    public final XPLeagueRelationshipModifier create()
    {
        return this;
    }

    /* Methods */
    public final int p_LoadFromFile3(String fileNameBase, XPCurve xpCurve)
    {
        return 0;
    }

    public final int modulateRankToXp(int playerRank, int skillRank, float xpValue)
    {
        return (int) xpValue;
    }
}
