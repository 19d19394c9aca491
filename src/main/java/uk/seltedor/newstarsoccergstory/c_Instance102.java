/*
 * Hands out a c_TweenSheetAngle by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance102 {
   public static c_TweenSheetAngle m_Allocate() {
      return (c_TweenSheetAngle)c_TweenSheetAngle.m__pool.p_Allocate();
   }
}
