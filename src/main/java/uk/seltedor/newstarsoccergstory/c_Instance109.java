/*
 * Hands out a c_ColReadout by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance109 {
   public static c_ColReadout m_Allocate() {
      return (c_ColReadout)c_ColReadout.m__pool.p_Allocate();
   }
}
