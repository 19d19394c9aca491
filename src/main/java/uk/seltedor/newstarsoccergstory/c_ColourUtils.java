/*
 * Sets the graphics colour from a hex string such as "FF8000", which gives red 255, green 128 and
 * blue 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_ColourUtils
{
	public static int m_SetHexColour(String t_col)
	{
		// Only the first six characters are read. A shorter string leaves the current colour
		// unchanged.
		if(t_col.length() >= 6)
		{
			int t_r = c_StringUtils.m_CharHexToDecimal((int)t_col.charAt(0)) * 16 + c_StringUtils.m_CharHexToDecimal((int)t_col.charAt(1));
			int t_g = c_StringUtils.m_CharHexToDecimal((int)t_col.charAt(2)) * 16 + c_StringUtils.m_CharHexToDecimal((int)t_col.charAt(3));
			int t_b = c_StringUtils.m_CharHexToDecimal((int)t_col.charAt(4)) * 16 + c_StringUtils.m_CharHexToDecimal((int)t_col.charAt(5));
			bb_graphics.g_SetColor((float)(t_r), (float)(t_g), (float)(t_b), 0);
		}
		return 0;
	}
}
