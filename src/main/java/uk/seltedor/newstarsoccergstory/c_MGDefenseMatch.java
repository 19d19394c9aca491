/*
 * Defensive match mini-game: one to three opposition players in m_attackers, one of them holding
 * the ball, face the user's m_defender, who starts near the bottom. p_SetUp2 places the ball and
 * creates all players. It adds a red finish line at y 760, points the shared defense state at this
 * game and starts in the waiting-player state. p_Success and p_Failure write 1 or 0 to
 * c_TMatch.m_success, kill the ball, end the chance and release the game.
 */
package uk.seltedor.newstarsoccergstory;

class c_MGDefenseMatch extends c_MGDefense
{
	/**
	 * Shared across instances; each p_SetUp2 resets it to false.
	 */
	static boolean m_foul;
	float oppStrength = 0.0f;
	public final c_MGDefenseMatch m_MGDefenseMatch_new()
	{
		super.m_MGDefense_new();
		return this;
	}

	public final void addAdditionalAttacker(int side)
	{
		c_TMatchPlayer MP = c_TMatchPlayer.m_CreateDefender(c_TMatch.m_oppteam.m_kitstylehome, c_TMatch.m_oppteam.p_GetShirtColour1(false), c_TMatch.m_oppteam.p_GetShirtColour2(false), c_TMatch.m_oppteam.p_GetShortsColour(false), c_TMatch.m_oppteam.m_strength, false, true, false, "");
		// Extra attackers start a random 200 to 300 units right of x 320 for a positive side, left
		// otherwise.
		float startX = bb_various.g_Rand2(200, 300);
		if(side > 0)
		{
			MP.m_x = 320.0f + startX;
		} else
		{
			MP.m_x = 320.0f - startX;
		}
		// Vertical start is the ball's start y plus a random 0 to 100.
		MP.m_y = (float)(c_TMatch.m_starty + bb_various.g_Rand2(0, 100));
		MP.m_autoUpdate = false;
		MP.m_canmakerun = false;
		MP.m_calling = 0.0f;
		this.m_attackers.p_Add35(MP);
	}

	@Override
	public final void p_Failure()
	{
		c_TMatch.m_success = 0;
		c_TBall.m_Die(false, false, false);
		c_TMatch.m_EndChance(false);
		p_Release();
	}

	@Override
	public final void p_SetUp2()
	{
		super.p_SetUp2();
		setUpBall();
		setUpPlayers();
		setUpFinishLine();
		// States reach this game through the static m_com, which is assigned before the first
		// state is created.
		c_MGDefenseState.m_com = this;
		this.m_state = new c_MGDefenseStateWaitingPlayer().m_MGDefenseStateWaitingPlayer_new();
		m_foul = false;
	}

	public final void setUpBall()
	{
		// setUpPlayers and addAdditionalAttacker read these start coordinates, so setUpBall must
		// run before them.
		c_TMatch.m_starty = 250;
		c_TMatch.m_startx = 320;
		c_TBall.m_Reset(12);
		c_TBall.m_kicking = 4;
	}

	public final void setUpFinishLine()
	{
		// Creates the shared training-object list only if it is missing. The finish line is
		// appended, so existing objects stay.
		if(c_TTrainingObject.m_glist == null)
		{
			c_TTrainingObject.m_glist = new TrainingObjectList().init();
		}
		c_TTrainingObject.m_glist.addLast(c_TTrainingLine.m_Create(-200, 760, 800, 760, "FF0000", false, 1.0f));
	}

	public final void setUpPlayers()
	{
		c_TBase_Team team = c_TMatch.m_oppteam;
		this.oppStrength = (float)team.m_strength / 100.0f;
		bb_std_lang.print(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> _ " + String.valueOf(this.oppStrength));
		// The tweak value gets the raw strength, while oppStrength holds it divided by 100.
		c_TweakValueFloat.m_Set("Match", "OppStrength", (float)team.m_strength);
		this.m_attackers = new MatchPlayerList().init();
		// Rounds sqrt(s / 0.08) - 0.8 with the +0.5, clamped to at least 1. For example, strength
		// 50 gives s 0.5, sqrt(6.25) = 2.5, and 2.2 truncates to 2. Strength 10 gives 0.82, which
		// truncates to 0, then clamps to 1.
		int numOfDefenders = bb_math2.g_Max((int)((float)Math.sqrt(oppStrength / 0.08f) - 0.8f + 0.5f), 1);
		// A non-negative m_numOfDefenders overrides the computed count.
		if(c_TMatch.m_numOfDefenders >= 0)
		{
			numOfDefenders = c_TMatch.m_numOfDefenders;
		}
		c_TMatchPlayer MP = c_TMatchPlayer.m_CreateDefender(c_TMatch.m_oppteam.m_kitstylehome, c_TMatch.m_oppteam.p_GetShirtColour1(false), c_TMatch.m_oppteam.p_GetShirtColour2(false), c_TMatch.m_oppteam.p_GetShortsColour(false), c_TMatch.m_oppteam.m_strength, false, true, false, "Human");
		MP.m_x = ((float)c_TMatch.m_startx);
		MP.m_y = ((float)(c_TMatch.m_starty - 15));
		MP.m_autoUpdate = false;
		this.m_attackers.p_Add35(MP);
		MP.m_canmakerun = false;
		MP.m_calling = 0.0f;
		// Counts above 3 add nothing more: a right-side player is added for more than 1 and a
		// left-side one for more than 2.
		if(numOfDefenders > 1)
		{
			addAdditionalAttacker(1);
		}
		if(numOfDefenders > 2)
		{
			addAdditionalAttacker(-1);
		}
		// The centre player, added first, starts with the ball.
		this.m_playerWithBall = m_attackers.p_Get2(0);
		this.m_defender = c_TMatchPlayer.m_CreateAttacker(c_TMatch.m_myteam.m_kitstylehome, c_TMatch.m_myteam.p_GetShirtColour1(false), c_TMatch.m_myteam.p_GetShirtColour2(false), c_TMatch.m_myteam.p_GetShortsColour(false), c_TMatch.m_myteam.m_strength, true, "Human");
		this.m_defender.m_canmakerun = false;
		this.m_defender.m_x = 320.0f;
		this.m_defender.m_y = 730.0f;
		this.m_defender.m_calling = 0.0f;
		this.m_defender.m_autoUpdate = false;
		this.m_defender.m_isPlayer = true;
		// A non-empty defender tag goes to one randomly chosen attacker, picked by index from 0 to
		// size-1.
		if(c_TMatch.m_defenderTag.compareTo("") != 0)
		{
			this.m_attackers.p_Get2(bb_various.g_Rand2(0, this.m_attackers.p_Size() - 1)).m_tag = c_TMatch.m_defenderTag;
		}
	}

	@Override
	public final void p_Success()
	{
		c_TMatch.m_success = 1;
		c_TBall.m_Die(true, false, true);
		c_TMatch.m_EndChance(false);
		p_Release();
	}


}
