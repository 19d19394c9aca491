package uk.seltedor.newstarsoccergstory;

/**
 * A parsed JSON value. Each kind answers only for itself; asking for another kind throws
 * c_JsonError.
 */
abstract class c_JsonValue {
	public final c_JsonValue m_JsonValue_new() {
		return this;
	}
	public boolean p_BoolValue() {
		throw new c_JsonError().m_JsonError_new();
	}
	public float p_FloatValue() {
		throw new c_JsonError().m_JsonError_new();
	}
	public String p_StringValue() {
		throw new c_JsonError().m_JsonError_new();
	}
}
