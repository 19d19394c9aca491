/*
 * Holds a JSON string's text; p_StringValue returns it, while other value kinds still throw.
 */
package uk.seltedor.newstarsoccergstory;

class c_JsonString extends c_JsonValue {
	String m__data = "";

	public final c_JsonString m_JsonString_new(String t_data) {
		super.m_JsonValue_new();
		this.m__data = t_data;
		return this;
	}
	public final String p_StringValue() {
		return this.m__data;
	}
}
