/*
 * Hands out a c_CloneTweak by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance107 {
   public static c_CloneTweak m_Allocate() {
      return (c_CloneTweak)c_CloneTweak.m__pool.p_Allocate();
   }
}
