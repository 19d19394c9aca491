package uk.seltedor.newstarsoccergstory;

class DefenseMatchMinigame extends DefenseMinigame
{
	static boolean foul;
	float oppStrength = 0.0f;
	public final DefenseMatchMinigame initDefenseMatchMinigame()
	{
		super.init();
		return this;
	}

	public final void addAdditionalAttacker(int side)
	{
		MatchPlayer MP = MatchPlayer.createDefender(Match.oppTeam.kitStyleHome, Match.oppTeam.getShirtColour1(false), Match.oppTeam.getShirtColour2(false), Match.oppTeam.getShortsColour(false), Match.oppTeam.strength, false, true, false, "");
		// A positive side places the extra attacker 200 to 300 right of x 320; zero or negative
		// places it left.
		float startX = bb_various.g_Rand2(200, 300);
		if(side > 0)
		{
			MP.x = 320.0f + startX;
		} else
		{
			MP.x = 320.0f - startX;
		}
		MP.y = (float)(Match.startY + bb_various.g_Rand2(0, 100));
		MP.autoUpdate = false;
		MP.canMakeRun = false;
		MP.calling = 0.0f;
		this.attackers.add(MP);
	}

	@Override
	public final void failure()
	{
		// The outcome is recorded and the ball ended before release clears all match players.
		Match.success = 0;
		Ball.die(false, false, false);
		Match.endChance(false);
		release();
	}

	@Override
	public final void setUp()
	{
		// super.setUp must run first to create the controller. setUpBall must precede
		// setUpPlayers, which reads Match.startX and startY.
		super.setUp();
		setUpBall();
		setUpPlayers();
		setUpFinishLine();
		// This is a static field, so it holds only the most recently set-up minigame.
		DefenseMinigameState.minigame = this;
		this.state = new DefenseStateWaitingPlayer().init();
		// foul is static and is reset for each new minigame.
		foul = false;
	}

	public final void setUpBall()
	{
		Match.startY = 250;
		Match.startX = 320;
		Ball.reset(12);
		Ball.kicking = 4;
	}

	public final void setUpFinishLine()
	{
		if(TrainingObject.objectList == null)
		{
			TrainingObject.objectList = new TrainingObjectList().init();
		}
		// The finish line lies at y 760, just below the defender's start at y 730. objectList is
		// created if absent.
		TrainingObject.objectList.addLast(TrainingLine.create(-200, 760, 800, 760, "FF0000", false, 1.0f));
	}

	public final void setUpPlayers()
	{
		BaseTeam team = Match.oppTeam;
		this.oppStrength = (float)team.strength / 100.0f;
		bb_std_lang.print(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> _ " + String.valueOf(this.oppStrength));
		TweakValueFloat.set("Match", "OppStrength", (float)team.strength);
		this.attackers = new MatchPlayerList().init();
		// Rounded count with a minimum of 1. Strength 50 gives sqrt(6.25)=2.5, minus 0.3 is 2.2,
		// so 2. Strength 100 gives 3.
		int numOfDefenders = bb_math2.g_Max((int)((float)Math.sqrt(oppStrength / 0.08f) - 0.8f + 0.5f), 1);
		// Any non-negative override wins, including 0; the ball carrier below is still always
		// created.
		if(Match.numOfDefenders >= 0)
		{
			numOfDefenders = Match.numOfDefenders;
		}
		MatchPlayer MP = MatchPlayer.createDefender(Match.oppTeam.kitStyleHome, Match.oppTeam.getShirtColour1(false), Match.oppTeam.getShirtColour2(false), Match.oppTeam.getShortsColour(false), Match.oppTeam.strength, false, true, false, "Human");
		MP.x = ((float)Match.startX);
		MP.y = ((float)(Match.startY - 15));
		MP.autoUpdate = false;
		this.attackers.add(MP);
		MP.canMakeRun = false;
		MP.calling = 0.0f;
		// At most three attackers are placed: the second on the right, the third on the left.
		// Larger counts add none.
		if(numOfDefenders > 1)
		{
			addAdditionalAttacker(1);
		}
		if(numOfDefenders > 2)
		{
			addAdditionalAttacker(-1);
		}
		// Index 0 is always the ball carrier added above.
		this.playerWithBall = attackers.get(0);
		this.defender = MatchPlayer.createAttacker(Match.myTeam.kitStyleHome, Match.myTeam.getShirtColour1(false), Match.myTeam.getShirtColour2(false), Match.myTeam.getShortsColour(false), Match.myTeam.strength, true, "Human");
		this.defender.canMakeRun = false;
		this.defender.x = 320.0f;
		this.defender.y = 730.0f;
		this.defender.calling = 0.0f;
		this.defender.autoUpdate = false;
		this.defender.isPlayer = true;
		// A non-empty tag goes to one attacker picked at random.
		if(Match.defenderTag.compareTo("") != 0)
		{
			this.attackers.get(bb_various.g_Rand2(0, this.attackers.size() - 1)).tag = Match.defenderTag;
		}
	}

	@Override
	public final void success()
	{
		// The outcome is recorded and the ball ended before release clears all match players.
		Match.success = 1;
		Ball.die(true, false, true);
		Match.endChance(false);
		release();
	}


}
