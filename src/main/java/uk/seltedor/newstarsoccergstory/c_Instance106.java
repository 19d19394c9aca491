/*
 * Hands out a c_DepthOffset by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance106 {
   public static c_DepthOffset m_Allocate() {
      return (c_DepthOffset)c_DepthOffset.m__pool.p_Allocate();
   }
}
