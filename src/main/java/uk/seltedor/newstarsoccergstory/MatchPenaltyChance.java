package uk.seltedor.newstarsoccergstory;

class MatchPenaltyChance extends c_MatchChance
{
	public final MatchPenaltyChance initMatchPenaltyChance()
	{
		super.initMatchChance();
		return this;
	}
	
	@Override
	public final void start()
	{
		// The screen name comes from the "Pen" key through getChanceScreenName.
		p_Create2(p_GetChanceScreenName("Pen"));
	}
}
