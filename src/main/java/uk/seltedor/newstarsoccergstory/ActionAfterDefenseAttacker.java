/*
 * Action that resets the attacker of its MGDefenseTraining2 when run, but only if play has stopped
 * and the attacker index still matches the one captured at init.
 */
package uk.seltedor.newstarsoccergstory;

class ActionAfterDefenseAttacker extends Action
{
	MGDefenseTraining2 mg = null;
	int attackers = 0;
	public final ActionAfterDefenseAttacker init(MGDefenseTraining2 mg)
	{
		super.init();
		this.mg = mg;
		// This snapshot lets run skip the reset if another attacker has started since.
		this.attackers = mg.m_currentAttacker;
		return this;
	}

	public final ActionAfterDefenseAttacker init2()
	{
		super.init();
		return this;
	}

	@Override public final void run()
	{
		if (!(mg.m_playing))
		{
			if (mg.m_currentAttacker == attackers)
			{
				mg.p_ResetAttacker();
			}
		}
	}

}
