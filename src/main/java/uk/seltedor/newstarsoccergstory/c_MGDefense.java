package uk.seltedor.newstarsoccergstory;

/**
 * Base of the defending minigame (the player's defender against one to three attackers), used in
 * a match (c_MGDefenseMatch) and in training (MGDefenseTraining2). Subclasses place the players
 * and set the first state; the states reach this object through c_MGDefenseState.m_com, and each
 * update runs the current state until it hands over to the next or ends with null.
 */
abstract class c_MGDefense implements c_IMatchMinigame {
	c_MGDefenseState m_state = null;
	c_ArrayList16 m_attackers = null;
	c_TMatchPlayer m_defender = null;
	c_TMatchPlayer m_playerWithBall = null;
	c_MGDefenseTweaks m_tweaks = null;
	MGDefensePlayerController m_playerController = null;

	public final c_MGDefense m_MGDefense_new() {
		return this;
	}

	@Override
	public final float p_GetScale() {
		return 1.5f;
	}

	/**
	 * Creates the tweaks and the controller for the defender; subclasses call this first.
	 */
	@Override
	public void p_SetUp2() {
		m_tweaks = new c_MGDefenseTweaks().m_MGDefenseTweaks_new();
		m_playerController = new MGDefensePlayerController().init(this);
	}

	@Override
	public final void p_Update() {
		if (m_state != null) {
			m_state = bb_std_lang.as(c_MGDefenseState.class, m_state.p_Pump3());
		}
	}

	/**
	 * Can run more than once: the controller and the attackers are dropped on the first call.
	 */
	@Override
	public final void p_Release() {
		c_TMatchPlayer.m_ClearAll();
		m_defender = null;
		m_playerWithBall = null;
		if (m_playerController != null) {
			m_playerController.release();
		}
		m_playerController = null;
		if (m_attackers != null) {
			m_attackers.p_Clear();
		}
		m_attackers = null;
	}

	public abstract void p_Success();

	public abstract void p_Failure();
}
