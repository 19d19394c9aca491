package uk.seltedor.newstarsoccergstory;

/**
 * Default gadget callback. It passes each hit unchanged to bb_sigui.g_HitGadget.
 */
class GadgetCallback implements IGadgetCallback
{
	public final GadgetCallback init()
	{
		return this;
	}

	@Override
	public final void onHitGadget(String gadget, String data) 
	{
		bb_sigui.g_HitGadget(gadget, data);
		
	}

}
