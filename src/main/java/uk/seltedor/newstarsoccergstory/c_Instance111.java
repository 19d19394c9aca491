/*
 * Hands out a c_ReadoutConcat by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance111 {
   public static c_ReadoutConcat m_Allocate() {
      return (c_ReadoutConcat)c_ReadoutConcat.m__pool.p_Allocate();
   }
}
