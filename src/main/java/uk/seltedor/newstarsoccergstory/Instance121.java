/*
 * Takes an AnimateProgress from its shared pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class Instance121 {
   public static AnimateProgress allocate() {
      return (AnimateProgress)AnimateProgress.pool.p_Allocate();
   }
}
