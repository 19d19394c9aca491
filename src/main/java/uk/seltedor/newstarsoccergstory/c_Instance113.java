/*
 * Hands out a c_Spawner by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance113 {
   public static c_Spawner m_Allocate() {
      return (c_Spawner)c_Spawner.m__pool.p_Allocate();
   }
}
