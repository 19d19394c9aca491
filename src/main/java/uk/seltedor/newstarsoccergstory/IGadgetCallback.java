package uk.seltedor.newstarsoccergstory;

interface IGadgetCallback{
	
	/**
	 * Called by c_GUIInterface for every gadget hit, with the gadget name and its data.
	 */
	public abstract void onHitGadget( String gadget, String data );
	
}
