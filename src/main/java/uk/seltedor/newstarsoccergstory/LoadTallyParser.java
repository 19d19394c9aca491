/*
 * Turns each story line into a LoadTallyInstance. It passes -1 as the outcome column because init
 * sets the outcome itself.
 */
package uk.seltedor.newstarsoccergstory;

class LoadTallyParser extends c_BaseParser
{
	public final LoadTallyParser initLoadTallyParser()
	{
		super.m_BaseParser_new();
		return this;
	}

	@Override
	public final c_BaseInstance p_CreateInst(String line[])
	{
		return new LoadTallyInstance().init(line, -1, true);
	}


}
