/*
 * Provides a ticker set-up entry point that does no work and returns 0.
 */
package uk.seltedor.newstarsoccergstory;

class bb_soccer_tickers {
   public static int g_InitialiseTickers() {
      return 0;
   }
}
