/*
 * Supplies the first-name text on the club screen: whatever the player has typed, or the localized
 * entry instructions while the field is empty.
 */
package uk.seltedor.newstarsoccergstory;

class c_ShowNameF extends c_GetString
{
	static c_ShowNameF m_sing;
	static c_ShowNameF m__pool;
	public final c_ShowNameF m_ShowNameF_new()
	{
		super.m_GetString_new();
		return this;
	}
	public final String p_Command()
	{
		return "GS_ShowNameF(";
	}
	public final String p_GetText2()
	{
		String t_t=null;
		// An empty field falls through to the locale text, so this never returns the empty input.
		if (c_TScreen_ChooseClub.m_inp_NameF.m_txt.length()>0)
		{
			t_t = c_TScreen_ChooseClub.m_inp_NameF.m_txt;
		}
		else
		{
			t_t = bb_locale.g_GetLocaleText("FIRSTNAME_ENTRY_INSTRUCTIONS");
		}
		return t_t;
	}
	public final c_Instantiatable p__Fact()
	{
		return new c_ShowNameF().m_ShowNameF_new();
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
