package uk.seltedor.newstarsoccergstory;

/**
 * Soft keyboard and typed characters, through the input device.
 */
class TInput {
	/**
	 * The soft keyboard has no capitalisation setting, so cap has no effect.
	 */
	public static int g_EnableKeyboard(boolean cap) {
		return bb_input.g_device.setKeyboardEnabled(true, false);
	}
	public static int g_DisableKeyboard() {
		return bb_input.g_device.setKeyboardEnabled(false, false);
	}
	/**
	 * Next character typed this frame, or 0 when none is left.
	 */
	public static int g_GetChar() {
		return bb_input.g_device.getChar();
	}
}
