/*
 * Indexed list whose comparison orders tweak values by display name, using case-sensitive
 * String.compareTo.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweakList extends c_ListWithIndex3{
	public final c_TweakList m_TweakList_new(){
		super.m_ListWithIndex_new();
		return this;
	}
	public final int p_Compare8(c_TweakValue t_lhs,c_TweakValue t_rhs){
		return t_lhs.m_displayName.compareTo(t_rhs.m_displayName);
	}
}
