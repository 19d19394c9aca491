/*
 * Sends text to the log through bb_std_lang.print and returns 0.
 */
package uk.seltedor.newstarsoccergstory;

class bb_fontrenderer{
	public static int g_FRPrint(String t_text){
		bb_std_lang.print(t_text);
		return 0;
	}
}
