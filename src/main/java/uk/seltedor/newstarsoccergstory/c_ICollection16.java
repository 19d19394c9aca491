package uk.seltedor.newstarsoccergstory;

/**
 * Abstract collection of c_TMatchPlayer items; subclasses implement adding, removal, size,
 * clearing, emptiness test, array conversion and enumeration, with p_ObjectEnumerator forwarding
 * to p_Enumerator.
 */
abstract class c_ICollection16 {
	public final c_ICollection16 m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add35(c_TMatchPlayer t_o);
	public abstract int p_Size();
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract c_IDepEnumerator17 p_Enumerator();
	public abstract boolean p_Remove7(c_TMatchPlayer t_o);
	public abstract boolean p_IsEmpty();
	public final c_IDepEnumerator17 p_ObjectEnumerator() {
		return p_Enumerator();
	}
}
