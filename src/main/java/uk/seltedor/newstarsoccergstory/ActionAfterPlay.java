/*
 * Action whose run starts the match through c_TMatch.m_StartMatch.
 */
package uk.seltedor.newstarsoccergstory;

class ActionAfterPlay extends Action
{
	public final ActionAfterPlay init()
	{
		super.init();
		return this;
	}

	@Override public final void run()
	{
		c_TMatch.m_StartMatch();
	}

}
