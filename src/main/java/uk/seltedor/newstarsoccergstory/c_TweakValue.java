/*
 * Base for the tweak types, holding shared metadata (name, display name, tooltip, version, hidden
 * flag, modifier list, display gadget) plus static lookups that forward to c_Tweaks. Subclasses
 * supply copying from another value and building their panel gadget.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_TweakValue{
	static boolean m_logging;
	boolean m_preallocated=false;
	boolean m_saveLocally=true;
	int m_version=0;
	String m_name="";
	String m_displayName="";
	String m_ToolTip="";
	boolean m_hidden=false;
	c_List3 m_dependencies=(new c_List3()).m_List_new();
	c_GGadget m_display=null;
	public static c_TweakValue m_Get(String t_category,String t_valName){
		return c_Tweaks.m_Get2(t_category,t_valName);
	}
	public static c_TweakValue m_Get2(c_TweakCategory t_cat,String t_valName){
		return c_Tweaks.m_Get(t_cat,t_valName);
	}
	public final c_TweakValue m_TweakValue_new(){
		return this;
	}
	public String p_SaveString(){
		return "";
	}
	public abstract int p_SetFrom(c_TweakValue t_other);
	public abstract c_GGadget p_Show();
	/**
	 * Appends the version as a suffix only when the debug panel includes version numbers in saves,
	 * e.g. version 3 gives ".3".
	 */
	public final String p_VersionString(){
		if(c_DebugPanel.m_includeVersionNumbersInSave){
			return "."+String.valueOf(m_version);
		}
		return "";
	}
}
