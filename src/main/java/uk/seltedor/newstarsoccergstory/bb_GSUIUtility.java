/*
 * Supplies fixed news page names, with each screen getter matching its name getter, plus a
 * screen-activation hook that does nothing.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSUIUtility {
	public static void g_GSOnSetScreenActive(String screenName){
		return;
	}
	public static String g_GetNewsName(){
		return "webpagenews";
	}
	public static String g_GetStyleNewsName(){
		return "webpagestyle";
	}
	public static String g_GetNewsScreenName(){
		return "webpagenews";
	}
	public static String g_GetStyleNewsScreenName(){
		return "webpagestyle";
	}
}
