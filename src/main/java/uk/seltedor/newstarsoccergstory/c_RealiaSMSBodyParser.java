/*
 * Turns each token row into a c_RealiaSMSBodyInstance through p_CreateInst.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaSMSBodyParser extends c_BaseParser{
	public c_RealiaSMSBodyParser m_RealiaSMSBodyParser_new(){
		super.m_BaseParser_new();
		return this;
	}
	public c_BaseInstance p_CreateInst(String[] t_tokens){
		return new c_RealiaSMSBodyInstance().m_RealiaSMSBodyInstance_new(t_tokens);
	}
}
