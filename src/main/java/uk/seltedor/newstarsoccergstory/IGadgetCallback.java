package uk.seltedor.newstarsoccergstory;

interface IGadgetCallback{
	
	/**
	 * Called by c_GUIInterface for every gadget hit, with the screen and gadget names.
	 */
	public abstract void onHitGadget( String screenName, String gadgetName );
	
}
