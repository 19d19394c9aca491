package uk.seltedor.newstarsoccergstory;

class c_FullPageImageParser extends c_BaseParser
{
	public final c_FullPageImageParser m_FullPageImageParser_new()
	{
		super.m_BaseParser_new();
		return this;
	}

	@Override
	public final c_BaseInstance p_CreateInst(String[] line)
	{
		// The outcome id is read from column 6 of the line, and instant is false.
		return new c_FullPageImageInstance().m_FullPageImageInstance_new(line, 6, false);
	}
}
