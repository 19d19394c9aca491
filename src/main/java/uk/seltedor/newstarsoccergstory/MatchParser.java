/*
 * Builds a MatchInstance from each string array handed over by the base parser, passing -1 and
 * false as its extra arguments.
 */
package uk.seltedor.newstarsoccergstory;

class MatchParser extends c_BaseParser
{
	public final MatchParser initMatchParser()
	{
		super.m_BaseParser_new();
		return this;
	}
	
	@Override
	public final c_BaseInstance p_CreateInst(String[] data)
	{
		return new MatchInstance().m_MatchInstance_new(data,-1,false);
	}
	
			
}
