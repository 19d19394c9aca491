package uk.seltedor.newstarsoccergstory;

class bb_screen_casinoblackjack {
   /**
    * The owners of the two hands; bbInit gives them their values.
    */
   static String g_BJ_DEALER;
   static String g_BJ_PLAYER;
}
