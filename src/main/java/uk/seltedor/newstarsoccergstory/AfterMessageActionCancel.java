package uk.seltedor.newstarsoccergstory;

class AfterMessageActionCancel extends Action
{
	public final AfterMessageActionCancel init()
	{
		super.init();
		return this;
	}

	@Override public final void run()
	{
		// Presses Cancel on the message screen, passing false.
		c_TScreen_Message.m_ButtonCancel(false);
	}

}
