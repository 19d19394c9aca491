/*
 * Hands out a c_TweenSheetPosition by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance103 {
   public static c_TweenSheetPosition m_Allocate() {
      return (c_TweenSheetPosition)c_TweenSheetPosition.m__pool.p_Allocate();
   }
}
