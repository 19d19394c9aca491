package uk.seltedor.newstarsoccergstory;

/**
 * Value the parser returns for a JSON null literal; it holds no data.
 */
class c_JsonNull extends c_JsonValue {
	public final c_JsonNull m_JsonNull_new() {
		super.m_JsonValue_new();
		return this;
	}
}
