/*
 * Takes a PinVP from its shared pool and returns it cast to PinVP.
 */
package uk.seltedor.newstarsoccergstory;

class Instance105 {
   public static PinVP allocate() {
      return (PinVP)PinVP.pool.p_Allocate();
   }
}
