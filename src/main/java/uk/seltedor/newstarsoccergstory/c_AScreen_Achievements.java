/*
 * Achievements screen that, on activation, refreshes player stats and then builds three sections:
 * trophies, club stats and awards. Shelving releases the trophy and club-stats sections and nulls
 * all three before the base shelve. The section references are static, so they are shared by every
 * instance of the screen.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_Achievements extends GScreen
{

	static c_AScreen_Achievements m__pool;
	
	static c_ASection_Trophies m_sTrophies;
	static c_ASection_ClubStats m_sClubStats;
	static c_ASection_Awards m_sAwards;
	
	public final c_AScreen_Achievements m_AScreen_Achievements_new()
	{
		super.m_GScreen_new();
		
		return this;
	}
	
	@Override
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	
	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_AScreen_Achievements().m_AScreen_Achievements_new();
	}

	@Override
	public final int p_OnActive()
	{
		// Called first, before any section is set up.
		bb_tweakinterface.g_UpdatePlayerStats();
		
		m_sTrophies = new c_ASection_Trophies().m_ASection_Trophies_new();
		// The two section setups take this screen, a list-item template name and a hook gadget
		// name.
		m_sTrophies.p_SetUp3(this,"TrophiesStatsListItem","TrophyHook");

		m_sClubStats = new c_ASection_ClubStats().m_ASection_ClubStats_new();
		m_sClubStats.p_SetUp3(this,"ClubStatsListItem","ClubStats");

		m_sAwards = new c_ASection_Awards().m_ASection_Awards_new();
		m_sAwards.p_SetUp2();
		
		return 0;		
	}
	
	@Override
	public final int p_Shelve()
	{
		
		// The null checks cover shelving before any activation.
		if(m_sTrophies!=null){
			m_sTrophies.p_Release();
		}
		if(m_sClubStats!=null){
			m_sClubStats.p_Release();
		}

		m_sTrophies=null;
		m_sClubStats=null;

		// Awards is dropped without a release call.
		m_sAwards=null;
		
		super.p_Shelve();
		return 0;
	}

}
