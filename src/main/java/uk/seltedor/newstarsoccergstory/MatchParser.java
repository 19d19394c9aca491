package uk.seltedor.newstarsoccergstory;

class MatchParser extends c_BaseParser
{
	public final MatchParser initMatchParser()
	{
		super.initBaseParser();
		return this;
	}
	
	@Override
	public final c_BaseInstance p_CreateInst(String[] typeNames)
	{
		// Every parsed match is built with the same -1 and false arguments; only the type names
		// vary.
		MatchInstance match=new MatchInstance().initMatchInstance(typeNames,-1,false);
		return match;
	}
	
			
}
