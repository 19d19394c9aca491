package uk.seltedor.newstarsoccergstory;

class MatchPenaltyChance extends MatchChance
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
		create2(getChanceScreenName("Pen"));
	}
}
