/*
 * An array list of c_TNation; iterator walks it with a new c_IDepEnumerator10.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Plain-named base of c_ArrayList10.
 */
class NationList extends c_ArrayListCore<c_TNation> {
	public final NationIterator iterator() {
		return new c_IDepEnumerator10().m_ListEnumerator_new(this);
	}
}
