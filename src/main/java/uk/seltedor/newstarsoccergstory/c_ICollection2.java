package uk.seltedor.newstarsoccergstory;

/**
 * Abstract collection base whose subclasses implement size, clearing, array conversion and
 * enumeration; p_ObjectEnumerator forwards to p_Enumerator.
 */
abstract class c_ICollection2 {
	public final c_ICollection2 m_ICollection_new() {
		return this;
	}
	public abstract int p_Size();
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract c_IDepEnumerator3 p_Enumerator();
	public final c_IDepEnumerator3 p_ObjectEnumerator() {
		return p_Enumerator();
	}
}
