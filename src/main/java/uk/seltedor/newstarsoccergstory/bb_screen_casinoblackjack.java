package uk.seltedor.newstarsoccergstory;

class bb_screen_casinoblackjack {
   /**
    * As static String fields, these stay null until some code assigns them.
    */
   static String g_BJ_DEALER;
   static String g_BJ_PLAYER;
}
