package uk.seltedor.newstarsoccergstory;

/**
 * Default gadget callback. It passes each hit unchanged to Sigui.hitGadget.
 */
class GadgetCallback implements IGadgetCallback
{
	public final GadgetCallback init()
	{
		return this;
	}

	@Override
	public final void onHitGadget(String screenName, String overrideCommand) 
	{
		Sigui.hitGadget(screenName, overrideCommand);
		
	}

}
