/*
 * Story instance that reports a player's load-data value once. p_Load5 and p_Parse2 share the
 * loaded flag. Restoring through p_Load5 suppresses the report. Otherwise the first p_Parse2
 * submits a "Load Data" story event with the id and loadedData.
 */
package uk.seltedor.newstarsoccergstory;

class LoadDataInstance extends c_BaseInstance
{
	/**
	 * LoadDataParser sets this after construction, from the player's stored value.
	 */
	String loadedData = "";
	boolean loaded = false;
	public final LoadDataInstance initLoadDataInstance(String line[], int outcomeCol, boolean instant, int type)
	{
		super.m_BaseInstance_new(line, outcomeCol, instant, type);
		return this;
	}

	public final LoadDataInstance initLoadDataInstance2()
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
			c_SocialHub.m_Instance2().m_Flurry.p_SubmitStoryEvent("Load Data", new String[]{"Event Number", this.m_id, "Value", loadedData});
			loaded = true;
		}
	}


}
