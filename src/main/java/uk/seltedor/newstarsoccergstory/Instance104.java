/*
 * Takes a Pin from its shared pool and returns it cast to Pin.
 */
package uk.seltedor.newstarsoccergstory;

class Instance104 {
   public static Pin allocate() {
      return (Pin)Pin.pool.p_Allocate();
   }
}
