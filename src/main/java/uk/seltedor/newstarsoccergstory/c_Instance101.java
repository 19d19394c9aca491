/*
 * Hands out a c_TweenScale by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance101 {
   public static c_TweenScale m_Allocate() {
      return (c_TweenScale)c_TweenScale.m__pool.p_Allocate();
   }
}
