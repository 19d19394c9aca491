package uk.seltedor.newstarsoccergstory;

/**
 * Abstract collection of c_IGSMatchChanceAddon items; subclasses implement adding, size, clearing,
 * array conversion and enumeration, and p_ObjectEnumerator forwards to p_Enumerator.
 */
abstract class c_ICollection19 {
	public final c_ICollection19 m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add44(c_IGSMatchChanceAddon t_o);
	public abstract int p_Size();
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract c_IDepEnumerator16 p_Enumerator();
	public final c_IDepEnumerator16 p_ObjectEnumerator() {
		return p_Enumerator();
	}
}
