/*
 * Parser hook that turns each split row into a c_RealiaWebBodyInstance by passing the parts to its
 * constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaWebBodyParser extends c_BaseParser
{
	public final c_RealiaWebBodyParser m_RealiaWebBodyParser_new()
	{
		super.m_BaseParser_new();
		return this;
	}
	
	@Override
	public final c_BaseInstance p_CreateInst(String[] parts)
	{
		return new c_RealiaWebBodyInstance().m_RealiaWebBodyInstance_new(parts);
	}
}
