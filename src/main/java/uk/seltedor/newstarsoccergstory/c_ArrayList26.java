/*
 * Typed c_ArrayListCore of c_AudioFade values with append, indexed read, size and removal.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList26 extends c_ArrayListCore<c_AudioFade> {
	public final c_ArrayList26 m_ArrayList_new() {
		return this;
	}
	public final boolean p_AddLast46(c_AudioFade value) {
		return p__Add(value);
	}
	public final c_AudioFade p_Get2(int index) {
		return p__Get(index);
	}
	public final int p_Size() {
		return p__Size();
	}
	/**
	 * Removes only the first entry that is this same object, so an equal but distinct object stays
	 * in the list.
	 */
	public final boolean p_Remove8(c_AudioFade value) {
		return p__Remove(value);
	}
}
