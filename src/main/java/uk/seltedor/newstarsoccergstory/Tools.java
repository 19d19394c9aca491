package uk.seltedor.newstarsoccergstory;

/**
 * Hashing helpers for IntFloatMapFast.
 */
class Tools
{
	/**
	 * The smallest power of two that holds expected entries at the given fill factor, at least 2.
	 * For example, 12 entries at 0.75 give 16.
	 */
	public static int arraySize(final int expected, final float f)
	{
		return (int) Math.max(2, Long.highestOneBit((long) Math.ceil(expected / f) - 1) << 1);
	}

	/**
	 * Spreads the bits of a key over the whole int, so keys that differ only in high bits land in
	 * different slots after masking.
	 */
	public static int phiMix(final int x)
	{
		final int h = x * 0x9E3779B9;
		return h ^ (h >>> 16);
	}
}
