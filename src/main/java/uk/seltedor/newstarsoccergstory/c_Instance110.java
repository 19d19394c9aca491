/*
 * Hands out a c_StringReadout by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance110 {
   public static c_StringReadout m_Allocate() {
      return (c_StringReadout)c_StringReadout.m__pool.p_Allocate();
   }
}
