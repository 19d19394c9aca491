/*
 * Turns each token row into a c_RealiaSMSHeaderInstance through p_CreateInst.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaSMSHeaderParser extends c_BaseParser{
	public c_RealiaSMSHeaderParser m_RealiaSMSHeaderParser_new(){
		super.m_BaseParser_new();
		return this;
	}
	public c_BaseInstance p_CreateInst(String[] t_tokens){
		return new c_RealiaSMSHeaderInstance().m_RealiaSMSHeaderInstance_new(t_tokens);
	}
}
