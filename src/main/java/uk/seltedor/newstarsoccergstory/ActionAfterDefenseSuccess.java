/*
 * Action that calls p_Success on its MGDefenseTraining2 when run, but only while
 * c_TMatch.m_success is still -1; any other value skips it.
 */
package uk.seltedor.newstarsoccergstory;

class ActionAfterDefenseSuccess extends Action
{
	MGDefenseTraining2 mg = null;
	public final ActionAfterDefenseSuccess init(MGDefenseTraining2 mg)
	{
		super.init();
		this.mg = mg;
		return this;
	}

	public final ActionAfterDefenseSuccess init2()
	{
		super.init();
		return this;
	}

	@Override public final void run()
	{
		if (c_TMatch.m_success == -1)
		{
			mg.p_Success();
		}
	}

}
