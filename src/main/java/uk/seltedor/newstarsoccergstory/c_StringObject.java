/*
 * Holds one string value, set from an int, a float or a given string. It compares and tests
 * equality through String.compareTo on that value.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringObject {
	String m_value = "";
	public final c_StringObject m_StringObject_new(int n) {
		m_value = String.valueOf(n);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float n) {
		m_value = String.valueOf(n);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String val) {
		m_value = val;
		return this;
	}
	public final c_StringObject m_StringObject_new4() {
		return this;
	}
	public final int p_Compare4(c_StringObject with) {
		return m_value.compareTo(with.m_value);
	}
	public final boolean p_Equals4(c_StringObject lhs) {
		// compareTo returns 0 only for identical character sequences. A null argument throws a
		// NullPointerException.
		return m_value.compareTo(lhs.m_value) == 0;
	}
	public final String p_ToString2() {
		return m_value;
	}
}
