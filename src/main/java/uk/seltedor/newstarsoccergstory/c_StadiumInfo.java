package uk.seltedor.newstarsoccergstory;

/**
 * Stadium used for a story match: its size band (0 to 4) and three stand colours.
 */
class c_StadiumInfo {
	int m_size = 0;
	String m_col1 = "";
	String m_col2 = "";
	String m_col3 = "";

	/**
	 * The club's own stadium: size from its strength, colours from its kit.
	 */
	public final c_StadiumInfo m_StadiumInfo_new(c_TClub t_club) {
		m_size = t_club.p_GetStadiumSize();
		m_col1 = t_club.p_GetStadiumColour(1);
		m_col2 = t_club.p_GetStadiumColour(2);
		m_col3 = t_club.p_GetStadiumColour(3);
		return this;
	}

	public final c_StadiumInfo m_StadiumInfo_new2(int t_size, String t_col1, String t_col2, String t_col3) {
		m_size = t_size;
		m_col1 = t_col1;
		m_col2 = t_col2;
		m_col3 = t_col3;
		return this;
	}
}
