package uk.seltedor.newstarsoccergstory;

abstract class DefenseMinigame implements c_IMatchMinigame
{
	c_MGDefenseState state = null;
	MatchPlayerList attackers = null;
	c_TMatchPlayer defender = null;
	DefenseMinigameTweaks tweaks = null;
	MGDefensePlayerController playerController = null;
	c_TMatchPlayer playerWithBall = null;
	public final DefenseMinigame init()
	{
		return this;
	}

	@Override
	public final float p_GetScale()
	{
		return 1.5f;
	}

	/**
	 * Can run more than once: after the first call the controller and attackers are null, and both
	 * are null-checked.
	 */
	@Override
	public final void p_Release()
	{
		c_TMatchPlayer.m_ClearAll();
		this.defender = null;
		this.playerWithBall = null;
		if(playerController != null)
		{
			playerController.release();
		}
		this.playerController = null;
		if(this.attackers != null)
		{
			this.attackers.clear();
		}
		this.attackers = null;
	}

	@Override
	public void p_SetUp2()
	{
		this.tweaks = new DefenseMinigameTweaks().init();
		this.playerController = new MGDefensePlayerController().init(this);
	}

	/**
	 * Hooks for subclasses; the base versions do nothing.
	 */
	public void failure()
	{
	}

	public void success()
	{
	}

	@Override
	public final void p_Update()
	{
		// pump returns the next state. Once it yields null, updates stop advancing.
		if(state != null)
		{
			state = (bb_std_lang.as(c_MGDefenseState.class, state.p_Pump3()));
		}
	}


}
