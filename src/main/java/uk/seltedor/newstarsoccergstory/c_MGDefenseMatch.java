package uk.seltedor.newstarsoccergstory;

/**
 * Defending chance in a match: the ball carrier starts at the top with up to two more attackers
 * (more against a stronger side) and the player's defender stands near the finish line at y 760,
 * which the attackers must not cross with the ball.
 */
class c_MGDefenseMatch extends c_MGDefense {
	/**
	 * Set when the defender's tackle was a foul; cleared for each new chance.
	 */
	static boolean m_foul = false;
	float m_oppStrength = 0.0f;

	public final c_MGDefenseMatch m_MGDefenseMatch_new() {
		super.m_MGDefense_new();
		return this;
	}

	/**
	 * A positive side places the attacker 200 to 300 right of x 320, otherwise left of it.
	 */
	public final void p_AddAdditionalAttacker(int t_side) {
		c_TMatchPlayer t_mp = c_TMatchPlayer.m_CreateDefender(c_TMatch.m_oppteam.m_kitstylehome, c_TMatch.m_oppteam.p_GetShirtColour1(false), c_TMatch.m_oppteam.p_GetShirtColour2(false), c_TMatch.m_oppteam.p_GetShortsColour(false), c_TMatch.m_oppteam.m_strength, false, true, false, "");
		float t_startX = (float)(bb_various.g_Rand2(200, 300));
		if (t_side > 0) {
			t_mp.m_x = 320.0f + t_startX;
		} else {
			t_mp.m_x = 320.0f - t_startX;
		}
		t_mp.m_y = (float)(c_TMatch.m_starty + bb_various.g_Rand2(0, 100));
		t_mp.m_autoUpdate = false;
		t_mp.m_canmakerun = false;
		t_mp.m_calling = 0.0f;
		m_attackers.p_Add35(t_mp);
	}

	@Override
	public final void p_SetUp2() {
		super.p_SetUp2();
		// The ball comes first: p_SetUpPlayers places the carrier from its start position.
		p_SetUpBall();
		p_SetUpPlayers();
		p_SetUpFinishLine();
		c_MGDefenseState.m_com = this;
		m_state = new c_MGDefenseStateWaitingPlayer().m_MGDefenseStateWaitingPlayer_new();
		m_foul = false;
	}

	public final void p_SetUpBall() {
		c_TMatch.m_starty = 250;
		c_TMatch.m_startx = 320;
		c_TBall.m_Reset(12);
		c_TBall.m_kicking = 4;
	}

	public final void p_SetUpFinishLine() {
		if (c_TTrainingObject.m_glist == null) {
			c_TTrainingObject.m_glist = new c_List27().m_List_new();
		}
		c_TTrainingObject.m_glist.p_AddLast39(c_TTrainingLine.m_Create(-200, 760, 800, 760, "FF0000", false, 1.0f));
	}

	/**
	 * Attackers: round(sqrt(strength / 8) - 0.8), at least one, unless c_TMatch.m_numOfDefenders
	 * overrides it; strength 50 gives 2 and 100 gives 3. A defender tag goes to one attacker.
	 */
	public final void p_SetUpPlayers() {
		c_TBase_Team t_team = c_TMatch.m_oppteam;
		m_oppStrength = (float)(t_team.m_strength) / 100.0f;
		c_TweakValueFloat.m_Set("Match", "OppStrength", (float)(t_team.m_strength));
		m_attackers = new c_ArrayList16().m_ArrayList_new();
		int t_num = bb_math2.g_Max((int)((float)Math.sqrt(m_oppStrength / 0.08f) - 0.8f + 0.5f), 1);
		if (c_TMatch.m_numOfDefenders >= 0) {
			t_num = c_TMatch.m_numOfDefenders;
		}
		c_TMatchPlayer t_mp = c_TMatchPlayer.m_CreateDefender(t_team.m_kitstylehome, t_team.p_GetShirtColour1(false), t_team.p_GetShirtColour2(false), t_team.p_GetShortsColour(false), t_team.m_strength, false, true, false, "Human");
		t_mp.m_x = (float)(c_TMatch.m_startx);
		t_mp.m_y = (float)(c_TMatch.m_starty - 15);
		t_mp.m_autoUpdate = false;
		t_mp.m_canmakerun = false;
		t_mp.m_calling = 0.0f;
		m_attackers.p_Add35(t_mp);
		if (t_num > 1) {
			p_AddAdditionalAttacker(1);
		}
		if (t_num > 2) {
			p_AddAdditionalAttacker(-1);
		}
		m_playerWithBall = m_attackers.p_Get2(0);
		c_TBase_Team t_my = c_TMatch.m_myteam;
		m_defender = c_TMatchPlayer.m_CreateAttacker(t_my.m_kitstylehome, t_my.p_GetShirtColour1(false), t_my.p_GetShirtColour2(false), t_my.p_GetShortsColour(false), t_my.m_strength, true, "Human");
		m_defender.m_canmakerun = false;
		m_defender.m_x = 320.0f;
		m_defender.m_y = 730.0f;
		m_defender.m_calling = 0.0f;
		m_defender.m_autoUpdate = false;
		m_defender.m_isPlayer = true;
		if (c_TMatch.m_defenderTag.compareTo("") != 0) {
			m_attackers.p_Get2(bb_various.g_Rand2(0, m_attackers.p_Size() - 1)).m_tag = c_TMatch.m_defenderTag;
		}
	}

	@Override
	public final void p_Success() {
		c_TMatch.m_success = 1;
		c_TBall.m_Die(true, false, true);
		c_TMatch.m_EndChance(false);
		p_Release();
	}

	@Override
	public final void p_Failure() {
		c_TMatch.m_success = 0;
		c_TBall.m_Die(false, false, false);
		c_TMatch.m_EndChance(false);
		p_Release();
	}
}
