/*
 * Holds two static strings with no initializer, so both stay null until other code assigns them.
 */
package uk.seltedor.newstarsoccergstory;

class bb_screen_buyitem {
   static String g_BuyItemString1;
   static String g_BuyItemString2;
}
