/*
 * Parser hook that turns each split row into a c_RealiaTweetBodyInstance by passing the parts
 * straight to its constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaTweetBodyParser extends c_BaseParser
{
	public final c_RealiaTweetBodyParser m_RealiaTweetBodyParser_new()
	{
		super.m_BaseParser_new();
		return this;
	}
	
	@Override
	public final c_BaseInstance p_CreateInst(String[] parts)
	{
		return new c_RealiaTweetBodyInstance().m_RealiaTweetBodyInstance_new(parts);
	}
}
