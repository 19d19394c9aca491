/*
 * Action that moves from negotiation to the contract screen and, if built with accept true, then
 * presses its accept button.
 */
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
		c_TScreen_Negotiate.m_ProceedToContract();
		if (accept)
		{
			c_TScreen_Contract.m_ButtonAccept(true);
		}
	}

}
