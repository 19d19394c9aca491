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
		TScreen_Message.buttonOk(false);
	}

}
