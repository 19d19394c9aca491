/*
 * Takes a PlaySnd from its shared pool and returns it cast to PlaySnd.
 */
package uk.seltedor.newstarsoccergstory;

class Instance116 {
   public static PlaySnd allocate() {
      return (PlaySnd)PlaySnd.pool.p_Allocate();
   }
}
