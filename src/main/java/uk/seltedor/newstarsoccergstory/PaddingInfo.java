package uk.seltedor.newstarsoccergstory;

/**
 * Padding for each edge plus the middle. Every field defaults to zero.
 */
class PaddingInfo {
	float left = 0.0f;
	float right = 0.0f;
	float top = 0.0f;
	float middle = 0.0f;
	float bottom = 0.0f;

	public final PaddingInfo initPaddingInfo() {
		return this;
	}
}
