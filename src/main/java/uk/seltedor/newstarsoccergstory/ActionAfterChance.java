/*
 * Action whose run ends the current match chance by calling c_TMatch.m_EndChance with true.
 */
package uk.seltedor.newstarsoccergstory;

class ActionAfterChance extends Action
{
	public final ActionAfterChance init()
	{
		super.init();
		return this;
	}

	@Override public final void run()
	{
		c_TMatch.m_EndChance(true);
	}

}
