/*
 * Hands out a c_FadeOut by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance119 {
   public static c_FadeOut m_Allocate() {
      return (c_FadeOut)c_FadeOut.m__pool.p_Allocate();
   }
}
