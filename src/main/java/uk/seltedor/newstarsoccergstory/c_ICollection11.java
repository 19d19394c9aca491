package uk.seltedor.newstarsoccergstory;

/**
 * Abstract collection of c_THorse items holding a comparator field, null after m_ICollection_new
 * and reached through p_Comparator and p_Comparator2; subclasses supply adding, size, sorting,
 * clearing, array conversion and enumeration.
 */
abstract class c_ICollection11 {
	c_IDepComparator m_comparator;
	public final c_ICollection11 m_ICollection_new() {
		this.m_comparator=null;
		return this;
	}
	public final c_IDepComparator p_Comparator() {
		return this.m_comparator;
	}
	public final void p_Comparator2(c_IDepComparator t_value2) {
		this.m_comparator=t_value2;
	}
	public abstract boolean p_Add22(c_THorse t_o);
	public abstract int p_Size();
	/**
	 * The comparator and direction arrive as arguments, apart from the stored m_comparator.
	 */
	public abstract void p_Sort3(boolean t_reverse,c_IDepComparator t_comparator);
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract c_IDepEnumerator11 p_Enumerator();
	/**
	 * Forwards to the subclass's p_Enumerator.
	 */
	public final c_IDepEnumerator11 p_ObjectEnumerator() {
		return p_Enumerator();
	}
}
