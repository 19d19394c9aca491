package uk.seltedor.newstarsoccergstory;

class ActionAfterNegotiate extends Action
{
	boolean accept = false;
	public final ActionAfterNegotiate init(boolean accept)
	{
		super.init();
		this.accept = accept;
		return this;
	}

	@Override public final void run()
	{
		// Enters the contract screen first so that the accept applies to it.
		TScreen_Negotiate.proceedToContract();
		if (accept)
		{
			TScreen_Contract.buttonAccept(true);
		}
	}

}
