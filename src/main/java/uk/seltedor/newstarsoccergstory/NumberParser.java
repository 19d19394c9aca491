/*
 * Parses trimmed text to a float or an int, logging and returning 0 for null or malformed input. A
 * result of 0 therefore does not by itself show that the input was valid.
 */
package uk.seltedor.newstarsoccergstory;

import android.util.Log;

class NumberParser {
	private final static String _TAG = "[Monkey]";

	public static float ToFloat(String str) {
		final float RTN = 0f;
		if (str == null) {
			Log.i(_TAG, "NumberParser.ToFloat: Invalid Number Format: 'null'");
			return RTN;
		}
		try {
			return Float.parseFloat(str.trim());
		} catch (NumberFormatException e) {
			Log.i(_TAG, String.format(
					"NumberParser.ToFloat: Invalid Number Format: '%s'", str));
			return RTN;
		}
	}

	public static int ToInt(String str) {
		final int RTN = 0;
		if (str == null) {
			Log.i(_TAG, "NumberParser.ToInt: Invalid Number Format: 'null'");
			return RTN;
		}
		try {
			// parseInt rejects decimals and values beyond int range, so "1.5" and "3000000000"
			// both yield 0.
			return Integer.parseInt(str.trim());
		} catch (NumberFormatException e) {
			Log.i(_TAG, String.format(
					"NumberParser.ToInt: Invalid Number Format: '%s'", str));
			return RTN;
		}
	}
}
