package uk.seltedor.newstarsoccergstory;

class bb_strata_framework{
	/**
	 * Screens hold the atlas requirements of the shells, so they are all recalculated.
	 */
	public static int g_DirtyAllShellRequirements(){
		bb_screen_framework.g_DirtyAllScreenRequirements();
		return 0;
	}
}
