/*
 * A c_ArrayListCore typed to c_RandTextPoolObject, with add, insert, indexed get and remove, size
 * and sort, each forwarding to the matching core method.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList13 extends c_ArrayListCore<c_RandTextPoolObject> {
	public final c_ArrayList13 m_ArrayList_new() {
		return this;
	}
	public final boolean p_Add28(c_RandTextPoolObject value) {
		return p__Add(value);
	}
	/**
	 * Like p_Add28, this calls p__Add, so the two methods behave alike.
	 */
	public final boolean p_AddLast35(c_RandTextPoolObject value) {
		return p__Add(value);
	}
	public final void p_Insert4(int index, c_RandTextPoolObject value) {
		p__Insert(index, value);
	}
	public final c_RandTextPoolObject p_Get2(int index) {
		return p__Get(index);
	}
	public final c_RandTextPoolObject p_RemoveAt(int index) {
		return p__RemoveAt(index);
	}
	public final int p_Size() {
		return p__Size();
	}
	/**
	 * t_reverse true sorts descending; a null comparator falls back as in p__Sort.
	 */
	public final void p_Sort3(boolean t_reverse, c_IDepComparator t_comparator) {
		p__Sort(t_reverse, t_comparator);
	}
}
