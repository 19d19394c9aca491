/*
 * Parser hook that turns each split row into a c_RealiaWebHeaderInstance by passing the parts
 * straight to its constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaWebHeaderParser extends c_BaseParser
{
	public final c_RealiaWebHeaderParser m_RealiaWebHeaderParser_new()
	{
		super.m_BaseParser_new();
		return this;
	}
	
	@Override
	public final c_BaseInstance p_CreateInst(String[] parts)
	{
		return new c_RealiaWebHeaderInstance().m_RealiaWebHeaderInstance_new(parts);
	}
}
