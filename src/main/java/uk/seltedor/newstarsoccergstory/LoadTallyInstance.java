/*
 * Story instance that branches on a player tally. init reads the tally named in column 4, with
 * column 6 passed along, and checks it against an inclusive min/max range. A value inside the
 * range picks the outcome in column 12; any other value picks column 14. p_Load5 and p_Parse2
 * share the loaded flag, so the "Load Tally" event with the count is sent at most once, and never
 * after a load.
 */
package uk.seltedor.newstarsoccergstory;

class LoadTallyInstance extends c_BaseInstance
{
	int tallyCount = 0;
	boolean loaded = false;
	public final LoadTallyInstance init(String line[], int outcomeCol, boolean instant)
	{
		super.m_BaseInstance_new(line, outcomeCol, instant, 14);
		String Tally = line[4];
		int min = bb_numberparser.g_TryStrToInt(line[8]);
		int max = bb_numberparser.g_TryStrToInt(line[10]);
		// A leading "$" refers to a story tally whose bounds override the sheet's
		if(Tally.startsWith("$"))
		{
			Tally = bb_std_lang.slice(Tally, 1);
			// If no matching tally exists, the bounds from columns 8 and 10 stay in force.
			StoryFpLoadTally mTally = bb_std_lang.as(StoryFpLoadTally.class, GameGlobals.storiesGetFPLoadTally(Tally));
			if(mTally != null)
			{
				min = mTally.min;
				max = mTally.max;
			}
		}
		this.tallyCount = GameGlobals.g_player.p_GetTallyValue(Tally, line[6]);
		// Both ends are inclusive. With min 3 and max 5, a tally of 5 picks line[12] and a tally
		// of 6 picks line[14].
		if(this.tallyCount >= min && this.tallyCount <= max)
		{
			this.m_outcomeId = line[12];
		} else
		{
			this.m_outcomeId = line[14];
		}
		return this;
	}

	public final LoadTallyInstance initLoadTallyInstance2()
	{
		super.m_BaseInstance_new2();
		return this;
	}

	@Override
	public final void p_Load5(String line[])
	{
		super.p_Load5(line);
		loaded = true;
	}

	@Override
	public final void p_Parse2(String line[])
	{
		if(!loaded)
		{
			c_SocialHub.m_Instance2().m_Flurry.p_SubmitStoryEvent("Load Tally", new String[]{"Event Number", this.m_id, "Value", String.valueOf(this.tallyCount)});
			loaded = true;
		}
	}


}
