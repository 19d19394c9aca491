/*
 * Records font names and point sizes together with a version, texture size and dummy-font size,
 * writes them as "#Meta" lines, and later checks saved lines against these settings. p_Setup must
 * run first to allocate entry slots, then p_AddName and p_AddSize fill entries by face id. To
 * check, call p_CheckClear, pass each saved line to p_CheckLine in order starting at 0, then ask
 * p_ChecksOK.
 */
package uk.seltedor.newstarsoccergstory;

class c_FontsMetadata
{
	int m_entriesCount = 0;
	c_FontsMetadataEntry[] m_entries = new c_FontsMetadataEntry[0];
	int m_version = 0;
	int m_textureW = 0;
	int m_textureH = 0;
	int m_dummyFontW = 0;
	int m_dummyFontH = 0;
	/**
	 * These three flags are set by p_CheckLine and cleared by p_CheckClear, and p_ChecksOK needs
	 * all of them true.
	 */
	boolean m_versionCheck = false;
	boolean m_textureCheck = false;
	boolean m_dummyFontCheck = false;

	public final c_FontsMetadata m_FontsMetadata_new()
	{
		return this;
	}

	public final void p_AddName(int faceId, String fileName)
	{
		c_FontsMetadataEntry entry = p_GetEntry(faceId);
		entry.m_fontName = bb_filepath.g_StripDir(fileName);
	}

	public final void p_AddSize(int m_faceId, float fSize)
	{
		c_FontsMetadataEntry entry = p_GetEntry(m_faceId);
		// Sizes are stored in tenths and truncated, so 12.5 becomes 125.
		int size = (int)(fSize * 10.0f);
		if (entry.m_pointSize == 0) {
			entry.m_pointSize = size;
		} else {
			// A face that already has a size gets a further entry with the same name and face id,
			// so one face can hold several sizes.
			c_FontsMetadataEntry newEntry = new c_FontsMetadataEntry().m_FontsMetadataEntry_new();
			newEntry.m_fontName = entry.m_fontName;
			newEntry.m_faceId = m_faceId;
			newEntry.m_pointSize = size;
			m_entries[m_entriesCount] = newEntry;
			m_entriesCount += 1;
		}
	}

	public final void p_CheckClear()
	{
		this.m_versionCheck = false;
		this.m_textureCheck = false;
		this.m_dummyFontCheck = false;
		for (int i = 0; i < m_entriesCount; i = i + 1) {
			m_entries[i].m_checked = false;
		}
	}

	public final void p_CheckLine(String str, int nLine)
	{
		boolean bContinue = false;
		String[] entries = bb_std_lang.split(str, ",");
		String subType = entries[1];
		if (nLine == 0) {
			if (subType.compareTo("Version") != 0) {
				m_versionCheck = false;
			}
		} else {
			bContinue = m_versionCheck;
			if (!bContinue) {
				return;
			}
		}
		if (subType.compareTo("Version") == 0) {
			int nVersion = Integer.parseInt(entries[2].trim());
			if (nVersion == m_version) {
				m_versionCheck = true;
			} else {
				m_versionCheck = false;
			}
		} else if (subType.compareTo("TexSize") == 0) {
			int texW = Integer.parseInt(entries[2].trim());
			int texH = Integer.parseInt(entries[3].trim());
			m_textureCheck = true;
			if (texW != m_textureW) {
				m_textureCheck = false;
			}
			if (texH != m_textureH) {
				m_textureCheck = false;
			}
		} else if (subType.compareTo("DummyFont") == 0) {
			int dummyFontW = Integer.parseInt(entries[2].trim());
			int dummyFontH = Integer.parseInt(entries[3].trim());
			m_dummyFontCheck = true;
			if (dummyFontW != m_dummyFontW) {
				m_dummyFontCheck = false;
			}
			if (dummyFontH != m_dummyFontH) {
				m_dummyFontCheck = false;
			}
		} else if (subType.compareTo("Font") == 0) {
			// Only the first entry with this point size and name is marked. A saved font with no
			// entry marks nothing, while an entry that no line matches keeps p_ChecksOK false.
			String fontName = entries[2];
			int pointSize = Integer.parseInt(entries[3].trim());
			for (int nCount = 0; nCount < m_entriesCount; nCount = nCount + 1) {
				if (m_entries[nCount].m_pointSize == pointSize) {
					if (m_entries[nCount].m_fontName.compareTo(fontName) == 0) {
						m_entries[nCount].m_checked = true;
						return;
					}
				}
			}
		}
	}

	/**
	 * Returns true only when the version, texture and dummy-font checks all passed and every entry
	 * was matched by a Font line; with zero entries the three checks alone decide.
	 */
	public final boolean p_ChecksOK()
	{
		boolean bRet = false;
		if (m_versionCheck && m_textureCheck && m_dummyFontCheck) {
			bRet = true;
			for (int i = 0; i < m_entriesCount && bRet; i++) {
				if (!m_entries[i].m_checked) {
					bRet = false;
				}
			}
		}
		return bRet;
	}

	public final int p_Count()
	{
		return this.m_entriesCount;
	}

	public final String p_GetDummyFontStr()
	{
		return "#Meta ,DummyFont," + String.valueOf(this.m_dummyFontW) + "," + String.valueOf(this.m_dummyFontH);
	}

	/**
	 * Returns the first entry with this face id, or else fills the next slot with a new entry of
	 * point size 0, which p_AddSize reads as not yet sized.
	 */
	public final c_FontsMetadataEntry p_GetEntry(int thisID)
	{
		int nEntry = -1;
		for (int nCount = 0; nCount < this.m_entriesCount && nEntry == -1; nCount = nCount + 1) {
			if (m_entries[nCount].m_faceId == thisID) {
				nEntry = nCount;
			}
		}
		if (nEntry == -1) {
			c_FontsMetadataEntry newEntry = new c_FontsMetadataEntry().m_FontsMetadataEntry_new();
			newEntry.m_faceId  = thisID;
			newEntry.m_pointSize = 0;
			nEntry = this.m_entriesCount;
			this.m_entriesCount += 1;
			m_entries[nEntry] = newEntry;
		}
		return m_entries[nEntry];
	}

	public final String p_GetSaveStr2(int nIndex)
	{
		return "#Meta ,Font," + this.m_entries[nIndex].m_fontName+ ","+ String.valueOf(this.m_entries[nIndex].m_pointSize);
	}

	public final String p_GetTextureStr()
	{
		return "#Meta ,TexSize," + String.valueOf(this.m_textureW) + "," + String.valueOf(this.m_textureH);
	}

	public final String p_GetVersionStr()
	{
		return "#Meta ,Version," + String.valueOf(this.m_version);
	}

	public final void p_SetDummyFont(int x, int y)
	{
		this.m_dummyFontW = x;
		this.m_dummyFontH = y;
	}

	public final void p_SetTextureSize(int w, int h)
	{
		this.m_textureW = w;
		this.m_textureH = h;
	}

	public final void p_SetVersion(int nVersion)
	{
		this.m_version = nVersion;
	}

	/**
	 * Empties the list and allocates 8 pre-filled slots, which p_GetEntry and p_AddSize then write
	 * at index m_entriesCount.
	 */
	public final void p_Setup()
	{
		m_entriesCount = 0;
		m_entries = new c_FontsMetadataEntry[8];
		for (int i = 0; i < 8; i++) {
			m_entries[i] = new c_FontsMetadataEntry().m_FontsMetadataEntry_new();
		}
	}
}
