/*
 * Hands out a c_ShowShell by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance120 {
   public static c_ShowShell m_Allocate() {
      return (c_ShowShell)c_ShowShell.m__pool.p_Allocate();
   }
}
