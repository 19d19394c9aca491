package uk.seltedor.newstarsoccergstory;

/**
 * Holds one JSON true or false; the parser creates these for the two literals.
 */
class c_JsonBool extends c_JsonValue {
	boolean m__data = false;

	public final c_JsonBool m_JsonBool_new(boolean t_data) {
		super.m_JsonValue_new();
		this.m__data = t_data;
		return this;
	}
	public final boolean p_BoolValue() {
		return this.m__data;
	}
}
