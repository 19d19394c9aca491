/*
 * Hands out a c_FadeIn by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance118 {
   public static c_FadeIn m_Allocate() {
      return (c_FadeIn)c_FadeIn.m__pool.p_Allocate();
   }
}
