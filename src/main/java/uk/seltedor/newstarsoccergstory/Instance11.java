/*
 * Takes a GelLightsource from its shared pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class Instance11 {
   public static GelLightsource allocate() {
      return (GelLightsource)GelLightsource.pool.p_Allocate();
   }
}
