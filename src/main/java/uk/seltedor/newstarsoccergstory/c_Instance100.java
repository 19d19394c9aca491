/*
 * Hands out a c_TweenAngle by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance100 {
   public static c_TweenAngle m_Allocate() {
      return (c_TweenAngle)c_TweenAngle.m__pool.p_Allocate();
   }
}
