/*
 * Hands out a c_PauseSnd by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance117 {
   public static c_PauseSnd m_Allocate() {
      return (c_PauseSnd)c_PauseSnd.m__pool.p_Allocate();
   }
}
