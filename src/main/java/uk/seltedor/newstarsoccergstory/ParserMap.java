package uk.seltedor.newstarsoccergstory;

/**
 * Story block parsers by block type name, ordered by String.compareTo.
 */
class ParserMap extends c_MapCoreDefault<String,c_BaseParser> {
	public final ParserMap init() {
		return this;
	}
	public final int p__Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	/**
	 * Keeps the parser already registered under key.
	 */
	public final boolean add(String key, c_BaseParser value) {
		return p__Put(key, value, false);
	}
	public final c_BaseParser get(String key) {
		return p__Get(key);
	}
	public final c_BaseParser p_Get(String key) {
		return p__Get(key);
	}
}
