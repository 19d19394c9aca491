package uk.seltedor.newstarsoccergstory;

/**
 * Abstract collection of PromotionPlace items with a stored comparator, null after
 * m_ICollection_new and exposed through p_Comparator and p_Comparator2; subclasses supply adding,
 * size, sorting, clearing, array conversion, enumeration and an emptiness test.
 */
abstract class c_ICollection15 {
	c_IDepComparator m_comparator;
	public final c_ICollection15 m_ICollection_new() {
		this.m_comparator=null;
		return this;
	}
	public final c_IDepComparator p_Comparator() {
		return this.m_comparator;
	}
	public final void p_Comparator2(c_IDepComparator t_value2) {
		this.m_comparator=t_value2;
	}
	public abstract boolean p_Add32(PromotionPlace t_o);
	public abstract int p_Size();
	/**
	 * Direction and comparator come in as arguments, apart from m_comparator.
	 */
	public abstract void p_Sort3(boolean t_reverse,c_IDepComparator t_comparator);
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract c_IDepEnumerator13 p_Enumerator();
	public abstract boolean p_IsEmpty();
	/**
	 * Forwards to the subclass's p_Enumerator.
	 */
	public final c_IDepEnumerator13 p_ObjectEnumerator() {
		return p_Enumerator();
	}
}
