package uk.seltedor.newstarsoccergstory;

/**
 * Abstract collection of c_RandTextPoolObject items with a comparator field, null after
 * m_ICollection_new and read or set through p_Comparator and p_Comparator2; subclasses implement
 * adding, size, sorting and array conversion.
 */
abstract class c_ICollection13 {
	c_IDepComparator m_comparator;
	public final c_ICollection13 m_ICollection_new() {
		this.m_comparator=null;
		return this;
	}
	public final c_IDepComparator p_Comparator() {
		return this.m_comparator;
	}
	public final void p_Comparator2(c_IDepComparator t_value2) {
		this.m_comparator=t_value2;
	}
	public abstract boolean p_Add28(c_RandTextPoolObject t_o);
	public abstract int p_Size();
	/**
	 * Direction and comparator are passed in, separate from the stored field.
	 */
	public abstract void p_Sort3(boolean t_reverse,c_IDepComparator t_comparator);
	public abstract Object[] p_ToArray();
}
