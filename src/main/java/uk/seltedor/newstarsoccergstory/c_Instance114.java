/*
 * Hands out a c_SortByRef by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance114 {
   public static c_SortByRef m_Allocate() {
      return (c_SortByRef)c_SortByRef.m__pool.p_Allocate();
   }
}
