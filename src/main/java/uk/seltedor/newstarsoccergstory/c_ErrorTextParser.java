/*
 * Builds error-text story instances from parsed rows, or plain text instances when story debugging
 * is on.
 */
package uk.seltedor.newstarsoccergstory;

class c_ErrorTextParser extends c_BaseParser{
	public final c_ErrorTextParser m_ErrorTextParser_new(){
		super.m_BaseParser_new();
		return this;
	}
	@Override public final c_BaseInstance p_CreateInst(String[] t_parts){
		// In debug mode the row is shown as ordinary paragraph text, and the flag passed is true
		// unless column 25 reads "Yes".
		if (GameGlobals.g_StoriesDebugOn) { return (new c_TextInstance()).m_TextInstance_new(t_parts, 6,(t_parts[25].compareTo("Yes") != 0), "ParaTemplate"); }
		return (new c_ErrorTextInstance()).m_ErrorTextInstance_new(t_parts);
	}
}
