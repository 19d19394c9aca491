/*
 * Named group of tweak values keyed by name, with a flag that decides whether console edits
 * trigger a local save.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweakCategory{
	c_StringMap13 m_tweaks=(new c_StringMap13()).m_StringMap_new();
	String m_name="";
	boolean m_saveLocally=true;
	public final c_TweakCategory m_TweakCategory_new(String t_inName){
		m_name=t_inName;
		return this;
	}
	public final c_TweakCategory m_TweakCategory_new2(){
		return this;
	}
	/**
	 * Copies values only for names already present here, and entries in t_other with no match are
	 * ignored; the match uses each value's m_name, not its map key.
	 */
	public final int p_CloneFrom(c_TweakCategory t_other){
		Node15Enumerator t_=t_other.m_tweaks.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node15 t_it=t_.p_NextObject();
			c_TweakValue t_existingTw=m_tweaks.p_Get(t_it.p_Value().m_name);
			if((t_existingTw)!=null){
				t_existingTw.p_SetFrom(t_it.p_Value());
			}
		}
		return 0;
	}
	/**
	 * Precondition: the entry exists and is a float tweak; otherwise the cast yields null.
	 */
	public final float get(String t_valName){
		return (bb_std_lang.as(c_TweakValueFloat.class,m_tweaks.p_Get(t_valName))).p_Output();
	}
	public final c_TweakValue p_SafeGet(String t_valName){
		return m_tweaks.p_Get(t_valName);
	}
	public final String p_SaveString(){
		return "Category:("+m_name+")";
	}
}
