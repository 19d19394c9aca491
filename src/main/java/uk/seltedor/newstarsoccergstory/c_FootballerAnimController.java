/*
 * Base animation controller for a match player, bound to the player's gadget under "PlayerAnim",
 * with Stand and Run nodes and a transition into each.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_FootballerAnimController extends AnimController
{
	public final c_FootballerAnimController m_FootballerAnimController_new(c_AMatchPlayer player)
	{
		super.m_AnimController_new(player.p_GetGadget2(), "PlayerAnim");
		animations.p_Add51(new AnimNode().m_AnimNode_new("Stand", 0xff));
		animations.p_Add51(new AnimNode().m_AnimNode_new("Run", 0xff));
		transitions.p_Add50(new AnimTransition().m_AnimTransition_new("Run", "", 1));
		transitions.p_Add50(new AnimTransition().m_AnimTransition_new("Stand", "", 1));
		return this;
	}

	public final c_FootballerAnimController m_FootballerAnimController_new2()
	{
		super.m_AnimController_new2();
		return this;
	}

	/**
	 * These methods are empty here, and a subclass may override them.
	 */
	public void p_Run() {}

	public void p_Stand() {}
}
