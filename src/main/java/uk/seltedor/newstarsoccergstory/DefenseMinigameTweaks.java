/*
 * Looks up seven float tweak values of the defending minigame in init and keeps each one in its
 * own field.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * The tunable values of the defending minigame, read from the "Defense" tweak category.
 */
class DefenseMinigameTweaks {
	c_TweakValueFloat m_AttackerSpeed = null;
	c_TweakValueFloat m_TackleDistance = null;
	c_TweakValueFloat m_DefenderObsAngle = null;
	c_TweakValueFloat m_DefenderSlideDrag = null;
	c_TweakValueFloat m_DefenderSpeedToSlide = null;
	c_TweakValueFloat m_SlideBallAngle = null;
	c_TweakValueFloat m_SlideDistance = null;

	/**
	 * Every field stays null until this runs, so read them only after init. Each tweak name is the
	 * field name without its m_ prefix.
	 */
	public final DefenseMinigameTweaks init() {
		m_AttackerSpeed = c_TweakValueFloat.m_Get("Defense", "AttackerSpeed");
		m_TackleDistance = c_TweakValueFloat.m_Get("Defense", "TackleDistance");
		m_DefenderObsAngle = c_TweakValueFloat.m_Get("Defense", "DefenderObsAngle");
		m_DefenderSlideDrag = c_TweakValueFloat.m_Get("Defense", "DefenderSlideDrag");
		m_DefenderSpeedToSlide = c_TweakValueFloat.m_Get("Defense", "DefenderSpeedToSlide");
		m_SlideBallAngle = c_TweakValueFloat.m_Get("Defense", "SlideBallAngle");
		m_SlideDistance = c_TweakValueFloat.m_Get("Defense", "SlideDistance");
		return this;
	}
}
