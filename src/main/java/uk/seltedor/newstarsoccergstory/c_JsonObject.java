/*
 * JSON object backed by a c_StringMap30 from key to c_JsonValue; it is built empty, around an
 * existing map, or by parsing text. Each getter returns the caller's default only when the key is
 * absent.
 */
package uk.seltedor.newstarsoccergstory;

class c_JsonObject extends c_JsonValue {
	c_StringMap30 m__data = null;

	public final c_JsonObject m_JsonObject_new() {
		super.m_JsonValue_new();
		this.m__data = new c_StringMap30().m_StringMap_new();
		return this;
	}
	public final c_JsonObject m_JsonObject_new2(c_StringMap30 t_data) {
		super.m_JsonValue_new();
		this.m__data = t_data;
		return this;
	}
	/**
	 * Parses t_json, which must hold an object; anything else throws c_JsonError.
	 */
	public final c_JsonObject m_JsonObject_new3(String t_json) {
		super.m_JsonValue_new();
		// Only the parsed object's map is kept, so this object takes over that map; text after the
		// closing brace is not examined.
		this.m__data = new c_JsonParser().m_JsonParser_new(t_json).p_ParseObject().m__data;
		return this;
	}
	public final boolean p_Contains(String t_key) {
		return this.m__data.p_Contains(t_key);
	}
	public final c_JsonValue p_Get4(String t_key, c_JsonValue t_defval) {
		if (!this.m__data.p_Contains(t_key)) {
			return t_defval;
		}
		return this.m__data.p_Get(t_key);
	}
	/**
	 * The default covers only a missing key; a present key is converted by that value's own
	 * p_StringValue.
	 */
	public final String p_GetString2(String t_key, String t_defval) {
		if (!this.m__data.p_Contains(t_key)) {
			return t_defval;
		}
		return this.m__data.p_Get(t_key).p_StringValue();
	}
	public final float p_GetFloat(String t_key, float t_defval) {
		if (!this.m__data.p_Contains(t_key)) {
			return t_defval;
		}
		// A present c_JsonNumber parses its stored text, so "2.5" gives 2.5f.
		return this.m__data.p_Get(t_key).p_FloatValue();
	}
	public final c_StringMap30 p_GetData() {
		// Returns the live map, so changes made through it show in this object.
		return this.m__data;
	}
}
