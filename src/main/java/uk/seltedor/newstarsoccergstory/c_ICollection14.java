package uk.seltedor.newstarsoccergstory;

/**
 * Abstract collection of c_TContinent items; subclasses implement adding, size, clearing, array
 * conversion and enumeration, and p_ObjectEnumerator forwards to p_Enumerator.
 */
abstract class c_ICollection14 {
	public final c_ICollection14 m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add31(c_TContinent t_o);
	public abstract int p_Size();
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract c_IDepEnumerator12 p_Enumerator();
	public final c_IDepEnumerator12 p_ObjectEnumerator() {
		return p_Enumerator();
	}
}
