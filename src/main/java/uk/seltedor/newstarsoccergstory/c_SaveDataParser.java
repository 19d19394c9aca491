/*
 * Builds save-data instances from parsed tokens, with all other settings fixed by the instance
 * constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_SaveDataParser extends c_BaseParser{
	public final c_SaveDataParser m_SaveDataParser_new() {
		super.m_BaseParser_new();
		return this;
	}
	@Override public final c_BaseInstance p_CreateInst(String[] t_tokens) {
		return new c_SaveDataInstance().m_SaveDataInstance_new(t_tokens);
	}
	public c_SaveDataParser() {
	}
}
