/*
 * JSON array holding its items in a fixed c_JsonValue array; the constructor stores the array it
 * is given rather than copying it.
 */
package uk.seltedor.newstarsoccergstory;

class c_JsonArray extends c_JsonValue {
	c_JsonValue[] m__data = new c_JsonValue[0];

	public final c_JsonArray m_JsonArray_new(c_JsonValue[] t_data) {
		super.m_JsonValue_new();
		this.m__data = t_data;
		return this;
	}
	public final int p_Length2() {
		return this.m__data.length;
	}
	public final c_JsonValue p_Get2(int t_index) {
		// Any index outside 0 to length-1, including every index on an empty array, throws
		// c_JsonError instead of returning null.
		if (t_index < 0 || t_index >= this.m__data.length) {
			throw new c_JsonError().m_JsonError_new();
		}
		return this.m__data[t_index];
	}
}
