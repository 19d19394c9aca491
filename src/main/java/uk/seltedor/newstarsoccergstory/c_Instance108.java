/*
 * Hands out a c_CloneCategory by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance108 {
   public static c_CloneCategory m_Allocate() {
      return (c_CloneCategory)c_CloneCategory.m__pool.p_Allocate();
   }
}
