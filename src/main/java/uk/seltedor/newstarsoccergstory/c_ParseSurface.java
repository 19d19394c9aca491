/*
 * Parses a render-to-texture surface declaration of name, width and height. It checks the name and
 * any atlas entry of the same name, then creates the atlased image.
 */
package uk.seltedor.newstarsoccergstory;

class c_ParseSurface implements c_BufferParsable {
	public final c_ParseSurface m_ParseSurface_new() {
		return this;
	}

	public final int p_Parse(String t_line) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase t_parms = c_Phrase.m_parsed.p_PopTupleContents();
		String t_name = t_parms.p_PopString("");
		// A name without the leading $ is logged and raises an error before the sizes are read.
		if (!t_name.startsWith("$")) {
			bb_disclog.g_DiscLog("ERROR! RTT Surface name declaration does not begin with $!");
			bb_std_lang.error("Check log for details");
		}
		int t_width = t_parms.p_PopInt(0);
		int t_height = t_parms.p_PopInt(0);
		c_GImage t_prev = c_AtlasManager.m_database.p_Get(t_name);
		// Redeclaring the same name with the same size passes; a different width or height is an
		// error, and omitted sizes count as 0.
		if (t_prev != null && (t_prev.m_image.m_width != t_width || t_prev.m_image.m_height != t_height)) {
			bb_disclog.g_DiscLog("ERROR! Attempting to redefine a RTT surface's width or height! (" + t_prev.m_image.m_width + " x " + t_prev.m_image.m_height + " to " + t_width + " x " + t_height + ")");
			bb_std_lang.error("Check log for details.");
		}
		t_parms.p_Shelve();
		c_AtlasManager.m_CreateAtlasedImage(t_name, t_width, t_height, true);
		return 0;
	}
}
