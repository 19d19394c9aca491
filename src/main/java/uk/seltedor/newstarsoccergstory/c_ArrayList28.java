/*
 * Typed c_ArrayListCore of c_TweakValue values. p_Add55 and p_AddLast13 both append at the end, so
 * either one gives the same result.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList28 extends c_ArrayListCore<c_TweakValue> {
	public final c_ArrayList28 m_ArrayList_new() {
		return this;
	}
	public final boolean p_Add55(c_TweakValue value) {
		return p__Add(value);
	}
	public final boolean p_AddLast13(c_TweakValue value) {
		return p__Add(value);
	}
	/**
	 * Throws IndexOutOfBoundsException unless 0 <= index < p_Size().
	 */
	public final c_TweakValue p_Get2(int index) {
		return p__Get(index);
	}
	public final int p_Size() {
		return p__Size();
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final c_IDepEnumerator25 p_ObjectEnumerator() {
		return new c_IDepEnumerator25().m_ListEnumerator_new(this);
	}
}
