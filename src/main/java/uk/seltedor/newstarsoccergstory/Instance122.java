/*
 * Takes a PlayAnim from its shared pool and returns it cast to PlayAnim.
 */
package uk.seltedor.newstarsoccergstory;

class Instance122 {
   public static PlayAnim allocate() {
      return (PlayAnim)PlayAnim.pool.p_Allocate();
   }
}
