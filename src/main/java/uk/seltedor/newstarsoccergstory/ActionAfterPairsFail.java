/*
 * Action whose run rebuilds the relationships screen through m_SetUpScreen with both flags false.
 */
package uk.seltedor.newstarsoccergstory;

class ActionAfterPairsFail extends Action
{
	public final ActionAfterPairsFail init()
	{
		super.init();
		return this;
	}

	@Override public final void run()
	{
		c_TScreen_Relationships.m_SetUpScreen(false, false);
	}

}
