/*
 * Action that calls p_Failure on its MGDefenseTraining2 when run, but only if that object's
 * m_playing flag is false.
 */
package uk.seltedor.newstarsoccergstory;

class ActionAfterDefenseFailure extends Action
{
	MGDefenseTraining2 mg = null;
	public final ActionAfterDefenseFailure init(MGDefenseTraining2 mg)
	{
		super.init();
		this.mg = mg;
		return this;
	}

	public final ActionAfterDefenseFailure init2()
	{
		super.init();
		return this;
	}

	@Override public final void run()
	{
		if (!(mg.m_playing))
		{
			mg.p_Failure();
		}
	}

}
