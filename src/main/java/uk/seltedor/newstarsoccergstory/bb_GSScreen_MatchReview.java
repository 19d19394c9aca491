/*
 * Match review screen: its name is "matchreview", and its set-up, update, play-button and
 * tweak-reset hooks do nothing.
 */
package uk.seltedor.newstarsoccergstory;

//-- Game-specific functions

class bb_GSScreen_MatchReview{
	public static String g_GSMatchReviewScreenName(){
		return "matchreview";
	}
	public static void g_GSMatchReviewSetUp(){
	}
	public static void g_GSMatchReviewUpdate(){
	}
	public static void g_GSMatchReviewButtonPlay(){
	}
	public static void g_GSMatchReviewClearTweakValues(){
	}
}
