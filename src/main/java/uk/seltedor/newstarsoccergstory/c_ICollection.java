package uk.seltedor.newstarsoccergstory;

/**
 * Abstract collection of c_Command items: subclasses supply adding, size, array conversion and
 * enumeration, and p_ObjectEnumerator forwards to p_Enumerator.
 */
abstract class c_ICollection {
	public final c_ICollection m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add12(c_Command t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract c_IDepEnumerator2 p_Enumerator();
	public final c_IDepEnumerator2 p_ObjectEnumerator() {
		return p_Enumerator();
	}
}
