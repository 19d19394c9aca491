/*
 * String stack whose element equality is compareTo returning 0. It can join its contents into one
 * string with a separator.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringStack extends c_Stack10 {
	public final c_StringStack m_StringStack_new(String[] data) {
		super.m_Stack_new2(data);
		return this;
	}
	public final c_StringStack m_StringStack_new2() {
		super.m_Stack_new();
		return this;
	}
	@Override
	public final boolean p_Equals6(String lhs, String rhs) {
		return lhs.compareTo(rhs) == 0;
	}
	public final String p_Join(String separator) {
		return bb_std_lang.join(separator, p_ToArray());
	}
}
