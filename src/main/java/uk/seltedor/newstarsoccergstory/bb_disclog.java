/*
 * Both logging helpers pass the message unchanged to bb_std_lang.print and return 0.
 */
package uk.seltedor.newstarsoccergstory;

class bb_disclog{
	public static int g_DiscLog(String t_message){
		bb_std_lang.print(t_message);
		return 0;
	}
	public static int g_DiscLogError(String t_message){
		bb_std_lang.print(t_message);
		return 0;
	}
}
