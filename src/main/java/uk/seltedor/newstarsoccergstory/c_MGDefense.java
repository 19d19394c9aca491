/*
 * Base of the defending minigame. It keeps the attackers, the defender, the player holding the
 * ball, the tweaks, a player controller and the current state. p_SetUp2 creates the tweaks and a
 * controller bound to this game, and p_Update pumps the current state once per call. p_Release
 * tears all of this down.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_MGDefense implements c_IMatchMinigame
{
	c_MGDefenseState m_state = null;
	c_ArrayList16 m_attackers = null;
	c_TMatchPlayer m_defender = null;
	DefenseMinigameTweaks m_tweaks = null;
	MGDefensePlayerController m_playerController = null;
	c_TMatchPlayer m_playerWithBall = null;
	public final c_MGDefense m_MGDefense_new()
	{
		return this;
	}

	@Override
	public final float p_GetScale()
	{
		return 1.5f;
	}

	@Override
	public final void p_Release()
	{
		// Release clears all match players first, then drops the references; the null checks let
		// release run even if setup never created a controller or an attacker list.
		c_TMatchPlayer.m_ClearAll();
		this.m_defender = null;
		this.m_playerWithBall = null;
		if(m_playerController != null)
		{
			m_playerController.release();
		}
		this.m_playerController = null;
		if(this.m_attackers != null)
		{
			this.m_attackers.p_Clear();
		}
		this.m_attackers = null;
	}

	@Override
	public void p_SetUp2()
	{
		this.m_tweaks = new DefenseMinigameTweaks().init();
		this.m_playerController = new MGDefensePlayerController().init(this);
	}

	/**
	 * Empty hook for failure; subclasses may override it.
	 */
	public void p_Failure()
	{
	}

	/**
	 * Empty hook for success; subclasses may override it.
	 */
	public void p_Success()
	{
	}

	@Override
	public final void p_Update()
	{
		// With no state set, an update does nothing. Otherwise the state returned by the pump
		// becomes the current one, which is how one state hands control to the next.
		if(m_state != null)
		{
			m_state = (bb_std_lang.as(c_MGDefenseState.class, m_state.p_Pump3()));
		}
	}


}
