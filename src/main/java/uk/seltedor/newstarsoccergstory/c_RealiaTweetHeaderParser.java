/*
 * Parser hook that turns each split row into a c_RealiaTweetHeaderInstance by passing the parts
 * straight to its constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaTweetHeaderParser extends c_BaseParser
{
	public final c_RealiaTweetHeaderParser m_RealiaTweetHeaderParser_new()
	{
		super.m_BaseParser_new();
		return this;
	}
	
	@Override
	public final c_BaseInstance p_CreateInst(String[] parts)
	{
		return new c_RealiaTweetHeaderInstance().m_RealiaTweetHeaderInstance_new(parts);
	}
}
