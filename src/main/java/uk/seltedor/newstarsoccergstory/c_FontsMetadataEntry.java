/*
 * Holds one font face's name, its point size in tenths, and whether a check matched it.
 */
package uk.seltedor.newstarsoccergstory;

class c_FontsMetadataEntry
{
	int m_faceId = 0;
	int m_pointSize = 0;
	String m_fontName = "";
	boolean m_checked = false;

	public final c_FontsMetadataEntry m_FontsMetadataEntry_new()
	{
		return this;
	}
}
