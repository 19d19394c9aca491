package uk.seltedor.newstarsoccergstory;

/**
 * Holds a font's face and size ids, kerning values and min/max glyph dimension and character count
 * fields.
 */
class c_SizedFont
{
	int m_faceId = 0;
	int m_sizeId = 0;
	float m_kerningX = 0.0f;
	int m_fontMaxWidth = 0;
	int m_fontMaxHeight = 0;
	int m_fontMinWidth = 0;
	int m_fontMinHeight = 0;
	int m_fontTotalChar = 0;
	float m_kerningY = 0.0f;
	public final c_SizedFont m_SizedFont_new()
	{
		return this;
	}
	public final void p_Setup2(int t_face,int t_size)
	{
		m_faceId = t_face;
		m_sizeId = t_size;
		m_fontMaxWidth = 0;
		m_fontMaxHeight = 0;
		m_fontMinWidth = 0;
		m_fontMinHeight = 0;
		m_fontTotalChar = 0;
	}
}
