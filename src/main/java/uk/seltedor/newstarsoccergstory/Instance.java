/*
 * Takes a GScreen from its shared pool and casts it to GScreen.
 */
package uk.seltedor.newstarsoccergstory;

class Instance {
   public static GScreen allocate() {
      return (GScreen)GScreen.pool.p_Allocate();
   }
}
