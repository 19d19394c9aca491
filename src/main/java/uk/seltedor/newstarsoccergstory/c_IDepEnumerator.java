/*
 * Enumerator over c_StringObject lists; the constructor passes the list to p__Init.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator extends c_ArrayListCoreEnumerator<c_StringObject> {
	public final c_IDepEnumerator m_ListEnumerator_new(c_ArrayListCore<c_StringObject> list) {
		p__Init(list);
		return this;
	}
}
