package uk.seltedor.newstarsoccergstory;

/**
 * Abstract collection of c_AMatchPlayer items; subclasses provide adding, size, clearing, array
 * conversion and enumeration, and p_ObjectEnumerator forwards to p_Enumerator.
 */
abstract class c_ICollection17 {
	public final c_ICollection17 m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add41(c_AMatchPlayer t_o);
	public abstract int p_Size();
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract c_IDepEnumerator14 p_Enumerator();
	public final c_IDepEnumerator14 p_ObjectEnumerator() {
		return p_Enumerator();
	}
}
