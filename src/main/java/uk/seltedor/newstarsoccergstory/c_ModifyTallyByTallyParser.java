/*
 * Builds tally-by-tally instances that carry the direction set on this parser.
 */
package uk.seltedor.newstarsoccergstory;

class c_ModifyTallyByTallyParser extends c_BaseParser
{
	int m_dir = 0;
	
	public final c_ModifyTallyByTallyParser m_ModifyTallyByTallyParser_new(int dir)
	{
		super.m_BaseParser_new();
		m_dir = dir;
		return this;
	}
	public final c_ModifyTallyByTallyParser m_ModifyTallyByTallyParser_new2()
	{
		super.m_BaseParser_new();
		return this;
	}
	public final c_BaseInstance p_CreateInst(String[] params)
	{
		// The instance gets outcome column 12 and instant set to true. A parser built with
		// m_ModifyTallyByTallyParser_new2 leaves m_dir at 0, which makes every amount 0.
		return new c_ModifyTallyByTallyInstance().m_ModifyTallyByTallyInstance_new(params, 12, m_dir, true);
	}
}
