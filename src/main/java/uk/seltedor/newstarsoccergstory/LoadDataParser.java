/*
 * Builds LoadDataInstance objects from story sheet lines and chooses each instance's outcome as
 * soon as it is built.
 */
package uk.seltedor.newstarsoccergstory;

class LoadDataParser extends c_BaseParser
{
	public final LoadDataParser initLoadDataParser()
	{
		super.m_BaseParser_new();
		return this;
	}

	@Override
	public final c_BaseInstance p_CreateInst(String line[])
	{
		LoadDataInstance inst = new LoadDataInstance().initLoadDataInstance(line, 8, true, 14);
		inst.loadedData = GameGlobals.g_player.p_GetLoadDataValue(line[4]);
		// Exact string match. If the player's value for the key in column 4 equals column 6, the
		// outcome comes from column 8; any other value selects column 10.
		if(inst.loadedData.compareTo(line[6]) == 0)
		{
			inst.m_outcomeId = line[8];
		} else
		{
			inst.m_outcomeId = line[10];
		}
		return inst;
	}


}
