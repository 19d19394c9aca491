package uk.seltedor.newstarsoccergstory;

/**
 * Open-addressing map with linear probing. Key 0 marks an empty slot, so it is kept apart in
 * m_hasFreeKey and m_freeValue.
 */
class IntFloatMapFast {
	// * This class is NOT thread safe.
	private final static int FREE_KEY = 0;
	/**
	 * A missing key also reads as 0, so use containsKey to tell it apart from a stored 0.
	 */
	public final static float NO_VALUE = 0f;

	private boolean m_hasFreeKey;
	private float m_freeValue;

	private int m_size;

	/**
	 * Fill factor, must be between (0 and 1)
	 */
	private final float m_fillFactor;
	/**
	 * Keys and values
	 */
	private int[] m_keys;
	private float[] m_values;

	/**
	 * We will resize a map once it reaches this size
	 */
	private int m_threshold;
	/**
	 * Mask to calculate the original position
	 */
	private int m_mask;

	public IntFloatMapFast(int size, float fillFactor) {

		if (fillFactor <= 0 || fillFactor >= 1) {
			throw new java.lang.IllegalArgumentException(
					"FillFactor must be in (0, 1)");
		}

		if (size <= 0) {
			throw new java.lang.IllegalArgumentException(
					"Size must be positive!");
		}
		final int l = Tools.arraySize(size, fillFactor);
		// The mask wraps an index into the table only if l is a power of two.
		m_mask = l - 1;
		m_fillFactor = fillFactor;
		m_keys = new int[l];
		m_values = new float[l];
		// For example, l = 16 with fill factor 0.75 gives a threshold of 12.
		m_threshold = (int) (l * m_fillFactor);
	}

	/**
	 * @param j
	 *            - current index
	 * @return the following index, wrapped around the table size
	 */
	private int getNextIndex(int j) {
		return (j + 1) & m_mask;
	}

	/**
	 * Get index for a put
	 * 
	 * @param key
	 *            - key to look for
	 * @return The index of the key if found, else the first free slot, otherwise -1
	 */
	private int getPutIndex(int key) {
		// Look for the key first, so a put never adds a second copy of it.
		int index = getReadIndex(key);
		if (index < 0) {
			index = getStartIndex(key);
			if (m_keys[index] == FREE_KEY) {
				return index; // empty, can PUT
			}
			int startIndex = index;
			do {
				if (m_keys[index] == FREE_KEY) {
					return index;
				}
				index = getNextIndex(index);
			} while (index != startIndex);

			return -1;
		}

		return index;
	}

	/**
	 * Get index for a get
	 * 
	 * @param key
	 *            - key to look for
	 * @return The index of the key if found, otherwise -1
	 */
	private int getReadIndex(int key) {
		int index = getStartIndex(key);
		if (m_keys[index] == key) {
			return index; // Found it!
		}
		// A free slot ends every probe chain, so the key cannot be further on.
		if (m_keys[index] == FREE_KEY) {
			return -1; // Not found, to speed up a get, returning MINUS ONE!!
		}

		int startIndex = index;
		do {
			index = getNextIndex(index);
			if (index == startIndex) {
				return -1;
			}
			if (m_keys[index] == FREE_KEY) {
				return -1;
			}
			if (m_keys[index] == key) {
				return index; // Found it!
			}
		} while (true);
	}

	/**
	 * @param key
	 *            - key to hash
	 * @return the hashed key masked to the table size
	 */
	private int getStartIndex(int key) {
		return Tools.phiMix(key) & m_mask;
	}

	private void rehash(int newCapacity) {
		m_threshold = (int) (newCapacity * m_fillFactor);
		m_mask = newCapacity - 1;

		final int oldCapacity = m_keys.length;
		final int[] oldKeys = m_keys;
		final float[] oldValues = m_values;

		m_keys = new int[newCapacity];
		m_values = new float[newCapacity];

		// The free key lives outside the arrays, so it stays counted. The puts below count
		// everything else again.
		m_size = m_hasFreeKey ? 1 : 0;

		for (int i = oldCapacity; i-- > 0;) {
			if (oldKeys[i] != FREE_KEY) {
				put(oldKeys[i], oldValues[i]);
			}
		}
	}

	/**
	 * Deletes by shifting back rather than leaving a hole. A hole would end the probe chain and
	 * hide later keys from getReadIndex.
	 */
	private int shiftKeys(int pos) {
		// Shift entries with the same hash.
		int last, slot;
		int k;
		final int[] keys = m_keys;
		while (true) {
			last = pos;
			pos = getNextIndex(pos);
			while (true) {
				if ((k = keys[pos]) == FREE_KEY) {
					keys[last] = FREE_KEY;
					m_values[last] = NO_VALUE;
					return last;
				}
				slot = getStartIndex(k);
				// Move the entry only if its home slot is not cyclically in (last, pos]. Otherwise
				// moving it would put it before its home and make it unreachable.
				if (last <= pos ? last >= slot || slot > pos
						: last >= slot && slot > pos) {
					break;
				}
				pos = getNextIndex(pos);
			}
			keys[last] = k;
			m_values[last] = m_values[pos];
		}
	}

	public boolean containsKey(int key) {
		if (key == FREE_KEY) {
			return m_hasFreeKey;
		}
		return getReadIndex(key) != -1;
	}

	/**
	 * Returns NO_VALUE both for a missing key and for a stored 0.
	 */
	public float get(int key) {
		if (key == FREE_KEY) {
			return m_hasFreeKey ? m_freeValue : NO_VALUE;
		}
		final int index = getReadIndex(key);
		return index != -1 ? m_values[index] : NO_VALUE;
	}

	/**
	 * Returns the previous value, or 0 for a new key, because a free slot's value is always 0.
	 */
	public float put(int key, float value) {

		if (key == FREE_KEY) {
			final float ret = m_freeValue;

			if (!m_hasFreeKey) {
				++m_size;
			}
			m_hasFreeKey = true;
			m_freeValue = value;
			return ret;
		}

		int index = getPutIndex(key);
		if (index < 0) { // No room, must rehash.
			rehash(m_keys.length * 2);
			index = getPutIndex(key);
		}

		final float ret = m_values[index];

		if (m_keys[index] != key) {

			m_keys[index] = key;
			m_values[index] = value;

			// Grows once size reaches the threshold. With 16 slots at 0.75, the 12th entry doubles
			// the table to 32 and the threshold to 24.
			if (++m_size >= m_threshold) {
				rehash(m_keys.length * 2);
			}
		} else {
			assert m_keys[index] == key;
			m_values[index] = value;
		}

		return ret;
	}

	public float remove(int key) {
		float ret;
		if (key == FREE_KEY) {
			if (!m_hasFreeKey) {
				return NO_VALUE;
			}
			m_hasFreeKey = false;
			ret = m_freeValue;
			m_freeValue = NO_VALUE;
			--m_size;
			return ret;
		}
		int index = getReadIndex(key);
		if (index == -1) {
			return NO_VALUE;
		} else {
			ret = m_values[index];
			m_values[index] = NO_VALUE;
			// Must run after the key is found, so later entries of the same chain stay reachable.
			shiftKeys(index);
			--m_size;
			return ret;
		}
	}

	/**
	 * @return - size of the map
	 */
	public int size() {
		return m_size;
	}
}
