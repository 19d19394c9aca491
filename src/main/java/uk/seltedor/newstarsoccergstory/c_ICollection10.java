package uk.seltedor.newstarsoccergstory;

/**
 * Abstract collection of c_TNation items that also stores a comparator, null after
 * m_ICollection_new and read or replaced through p_Comparator and p_Comparator2; subclasses supply
 * adding, size, sorting, clearing, array conversion and enumeration.
 */
abstract class c_ICollection10 {
	c_IDepComparator m_comparator;
	public final c_ICollection10 m_ICollection_new() {
		this.m_comparator=null;
		return this;
	}
	public final c_IDepComparator p_Comparator() {
		return this.m_comparator;
	}
	public final void p_Comparator2(c_IDepComparator t_value2) {
		this.m_comparator=t_value2;
	}
	public abstract boolean p_Add21(c_TNation t_o);
	public abstract int p_Size();
	/**
	 * Takes its direction and comparator as arguments, separate from the stored m_comparator
	 * field.
	 */
	public abstract void p_Sort3(boolean t_reverse,c_IDepComparator t_comparator);
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract c_IDepEnumerator10 p_Enumerator();
	/**
	 * Forwards to the subclass's p_Enumerator.
	 */
	public final c_IDepEnumerator10 p_ObjectEnumerator() {
		return p_Enumerator();
	}
}
