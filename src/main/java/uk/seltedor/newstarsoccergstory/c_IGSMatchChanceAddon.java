package uk.seltedor.newstarsoccergstory;

/**
 * Extra behaviour attached to a match chance (for example the arrow pointing at an off-screen
 * defender). MatchChanceAddons calls init when the chance screen opens, update every frame,
 * onKick when the ball is kicked and release when the chance ends.
 */
interface c_IGSMatchChanceAddon {
	public abstract void init(GScreen t_mgScreen);

	public abstract void update();

	public abstract void onKick();

	public abstract void release();
}
