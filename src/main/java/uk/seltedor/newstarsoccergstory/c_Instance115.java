/*
 * Hands out a c_SelectFirst by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance115 {
   public static c_SelectFirst m_Allocate() {
      return (c_SelectFirst)c_SelectFirst.m__pool.p_Allocate();
   }
}
