/*
 * Abstract comparator; subclasses supply p_Compare10 for any two objects.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_IDepComparator {
	public final c_IDepComparator m_IDepComparator_new() {
		return this;
	}
	public abstract int p_Compare10(Object t_o1, Object t_o2);
}
