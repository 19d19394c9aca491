package uk.seltedor.newstarsoccergstory;

class AfterMessageActionOK extends Action
{
	public final AfterMessageActionOK init()
	{
		super.init();
		return this;
	}

	@Override public final void run()
	{
		// Presses OK on the message screen, passing false.
		c_TScreen_Message.m_ButtonOk(false);
	}

}
