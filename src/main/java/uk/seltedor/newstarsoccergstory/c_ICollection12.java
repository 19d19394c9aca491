package uk.seltedor.newstarsoccergstory;

/**
 * Abstract collection of ShopItem objects with a stored comparator, null after m_ICollection_new
 * and exposed by p_Comparator and p_Comparator2; subclasses implement adding, size, sorting,
 * clearing, array conversion and enumeration.
 */
abstract class c_ICollection12 {
	c_IDepComparator m_comparator;
	public final c_ICollection12 m_ICollection_new() {
		this.m_comparator=null;
		return this;
	}
	public final c_IDepComparator p_Comparator() {
		return this.m_comparator;
	}
	public final void p_Comparator2(c_IDepComparator t_value2) {
		this.m_comparator=t_value2;
	}
	public abstract boolean p_Add26(ShopItem t_o);
	public abstract int p_Size();
	/**
	 * Receives direction and comparator as arguments, independent of m_comparator.
	 */
	public abstract void p_Sort3(boolean t_reverse,c_IDepComparator t_comparator);
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract c_IDepEnumerator18 p_Enumerator();
	/**
	 * Forwards to the subclass's p_Enumerator.
	 */
	public final c_IDepEnumerator18 p_ObjectEnumerator() {
		return p_Enumerator();
	}
}
