/*
 * Builds tally-saving instances from parsed tokens, passing outcome column 8 and marking them
 * instant.
 */
package uk.seltedor.newstarsoccergstory;

class c_SaveTallyParser extends c_BaseParser{
	public final c_SaveTallyParser m_SaveTallyParser_new() {
		super.m_BaseParser_new();
		return this;
	}
	@Override public final c_BaseInstance p_CreateInst(String[] t_tokens) {
		return new c_SaveTallyInstance().m_SaveTallyInstance_new(t_tokens, 8, true);
	}
	public c_SaveTallyParser() {
	}
}
