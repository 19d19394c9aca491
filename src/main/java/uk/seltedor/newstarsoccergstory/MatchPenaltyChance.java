/*
 * A match chance that, on start, creates its screen from the chance screen name looked up with
 * "Pen".
 */
package uk.seltedor.newstarsoccergstory;

class MatchPenaltyChance extends c_MatchChance
{
	public final MatchPenaltyChance initMatchPenaltyChance()
	{
		super.m_MatchChance_new();
		return this;
	}
	
	@Override
	public final void p_Start()
	{
		p_Create2(p_GetChanceScreenName("Pen"));
	}
}
