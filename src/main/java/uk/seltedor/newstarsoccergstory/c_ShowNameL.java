/*
 * Supplies the last-name text on the club screen: whatever the player has typed, or the localized
 * entry instructions while the field is still empty.
 */
package uk.seltedor.newstarsoccergstory;

class c_ShowNameL extends c_GetString
{
	static c_ShowNameL m_sing;
	static c_ShowNameL m__pool;
	public final c_ShowNameL m_ShowNameL_new()
	{
		super.m_GetString_new();
		return this;
	}
	public final String p_Command()
	{
		return "GS_ShowNameL(";
	}
	public final String p_GetText2()
	{
		String t_t=null;
		if (c_TScreen_ChooseClub.m_inp_NameL.m_txt.length()>0)
		{
			t_t = c_TScreen_ChooseClub.m_inp_NameL.m_txt;
		}
		else
		{
			t_t = bb_locale.g_GetLocaleText("LASTNAME_ENTRY_INSTRUCTIONS");
		}
		return t_t;
	}
	public final c_Instantiatable p__Fact()
	{
		return new c_ShowNameL().m_ShowNameL_new();
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
