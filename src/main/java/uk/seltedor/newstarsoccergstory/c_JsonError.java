package uk.seltedor.newstarsoccergstory;

/**
 * Thrown for malformed JSON text and for asking a value for a kind it is not.
 */
class c_JsonError extends RuntimeException {
	public final c_JsonError m_JsonError_new() {
		return this;
	}
}
