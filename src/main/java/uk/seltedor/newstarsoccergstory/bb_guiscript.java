/*
 * Holds one shared static flag that starts false by Java default.
 */
package uk.seltedor.newstarsoccergstory;

class bb_guiscript{
	static boolean g_forceImportOfBobs;
}
