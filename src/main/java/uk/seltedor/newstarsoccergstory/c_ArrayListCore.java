package uk.seltedor.newstarsoccergstory;

/**
 * The growable array behind every c_ArrayListK and c_StringArrayList: elements stay in insertion
 * order unless sorted, and indexes run from 0 to p__Size()-1.
 */
class c_ArrayListCore<E> {
	Object[] m_elements = new Object[10];
	int m_size = 0;
	c_IDepComparator m_comparator;

	public final boolean p__Add(E value) {
		p__Insert(m_size, value);
		return true;
	}
	public final void p__Insert(int index, E value) {
		if (index < 0 || index > m_size) {
			throw new java.lang.IndexOutOfBoundsException("ArrayList: index " + index + " is not 0<=index<=" + m_size);
		}
		if (m_size == m_elements.length) {
			m_elements = java.util.Arrays.copyOf(m_elements, m_size * 2 + 10);
		}
		System.arraycopy(m_elements, index, m_elements, index + 1, m_size - index);
		m_elements[index] = value;
		m_size += 1;
	}
	@SuppressWarnings("unchecked")
	public final E p__Get(int index) {
		if (index < 0 || index >= m_size) {
			throw new java.lang.IndexOutOfBoundsException("ArrayList: index " + index + " is not 0<=index<" + m_size);
		}
		return (E) m_elements[index];
	}
	public final int p__Size() {
		return m_size;
	}
	public final boolean p__IsEmpty() {
		return m_size == 0;
	}
	public final void p__Clear() {
		java.util.Arrays.fill(m_elements, 0, m_size, null);
		m_size = 0;
	}
	public final E p__RemoveAt(int index) {
		E value = p__Get(index);
		System.arraycopy(m_elements, index + 1, m_elements, index, m_size - index - 1);
		m_size -= 1;
		m_elements[m_size] = null;
		return value;
	}
	/**
	 * Removes the first occurrence of value (by identity); false when it is absent.
	 */
	public final boolean p__Remove(E value) {
		for (int i = 0; i < m_size; i += 1) {
			if (m_elements[i] == value) {
				p__RemoveAt(i);
				return true;
			}
		}
		return false;
	}
	/**
	 * Sorts with comparator, else with the list's own comparator, else by the elements' own
	 * c_IDepComparable (or plain-named DepComparable) order, else by c_DefaultComparator. The
	 * sort is stable; reverse gives descending order.
	 */
	public final void p__Sort(boolean reverse, c_IDepComparator comparator) {
		if (comparator == null) {
			comparator = m_comparator;
		}
		final c_IDepComparator cmp = comparator;
		final c_IDepComparator fallback = cmp == null ? new c_DefaultComparator().m_DefaultComparator_new() : null;
		final int sign = reverse ? -1 : 1;
		m__MergeSort(m_elements, m_size, new java.util.Comparator<Object>() {
			public int compare(Object lhs, Object rhs) {
				if (cmp != null) {
					return sign * cmp.p_Compare10(lhs, rhs);
				}
				if (lhs instanceof c_IDepComparable && rhs != null) {
					return sign * ((c_IDepComparable) lhs).p_Compare9(rhs);
				}
				if (lhs instanceof DepComparable && rhs != null) {
					return sign * ((DepComparable) lhs).compare(rhs);
				}
				return sign * fallback.p_Compare10(lhs, rhs);
			}
		});
	}
	public final boolean add(E value) {
		return p__Add(value);
	}
	public final boolean addLast(E value) {
		return p__Add(value);
	}
	public final E get(int index) {
		return p__Get(index);
	}
	public final int size() {
		return p__Size();
	}
	public final boolean isEmpty() {
		return p__IsEmpty();
	}
	public final void clear() {
		p__Clear();
	}
	public final void sort(boolean reverse, c_IDepComparator comparator) {
		p__Sort(reverse, comparator);
	}
	public final void sort3(boolean reverse, c_IDepComparator comparator) {
		p__Sort(reverse, comparator);
	}
	/**
	 * Stable merge sort of a[0..count-1]. Unlike the library sorts it never checks that the
	 * comparator is consistent, so shuffling comparators (random answers) are allowed.
	 */
	static <T> void m__MergeSort(T[] a, int count, java.util.Comparator<? super T> cmp) {
		T[] tmp = java.util.Arrays.copyOf(a, count);
		for (int width = 1; width < count; width *= 2) {
			for (int lo = 0; lo < count - width; lo += width * 2) {
				int mid = lo + width;
				int hi = Math.min(lo + width * 2, count);
				System.arraycopy(a, lo, tmp, lo, hi - lo);
				int i = lo;
				int j = mid;
				int k = lo;
				while (i < mid && j < hi) {
					if (cmp.compare(tmp[j], tmp[i]) < 0) {
						a[k++] = tmp[j++];
					} else {
						a[k++] = tmp[i++];
					}
				}
				while (i < mid) {
					a[k++] = tmp[i++];
				}
				while (j < hi) {
					a[k++] = tmp[j++];
				}
			}
		}
	}
}
