package uk.seltedor.newstarsoccergstory;

/**
 * Abstract collection of ATrainingObject items; subclasses supply adding, size, clearing, array
 * conversion and enumeration, with p_ObjectEnumerator forwarding to p_Enumerator.
 */
abstract class c_ICollection18 {
	public final c_ICollection18 m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add43(ATrainingObject t_o);
	public abstract int p_Size();
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract c_IDepEnumerator15 p_Enumerator();
	public final c_IDepEnumerator15 p_ObjectEnumerator() {
		return p_Enumerator();
	}
}
