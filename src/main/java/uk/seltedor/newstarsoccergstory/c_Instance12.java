/*
 * Hands out a c_GelDrawModel by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance12 {
   public static c_GelDrawModel m_Allocate() {
      return (c_GelDrawModel)c_GelDrawModel.m__pool.p_Allocate();
   }
}
