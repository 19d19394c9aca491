/*
 * Hands out a c_RenderShadow by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance112 {
   public static c_RenderShadow m_Allocate() {
      return (c_RenderShadow)c_RenderShadow.m__pool.p_Allocate();
   }
}
