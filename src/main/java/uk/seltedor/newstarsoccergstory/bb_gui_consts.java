/*
 * Shared empty values: zero-length int and float arrays and an empty string.
 */
package uk.seltedor.newstarsoccergstory;

class bb_gui_consts{
	static int[] g_emptyIntArray=new int[0];
	static float[] g_emptyFloatArray=new float[0];
	static String g_emptyString="";
}
