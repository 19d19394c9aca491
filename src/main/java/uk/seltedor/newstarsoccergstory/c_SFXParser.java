/*
 * Builds sound-effect instances from parsed tokens, passing outcome column 6 and marking them
 * instant.
 */
package uk.seltedor.newstarsoccergstory;

class c_SFXParser extends c_BaseParser{
	public final c_SFXParser m_SFXParser_new() {
		super.m_BaseParser_new();
		return this;
	}
	@Override public final c_BaseInstance p_CreateInst(String[] t_tokens) {
		return new c_SFXInstance().m_SFXInstance_new(t_tokens, 6, true);
	}
	public c_SFXParser() {
	}
}
