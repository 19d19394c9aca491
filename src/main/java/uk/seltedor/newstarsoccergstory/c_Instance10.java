/*
 * Hands out a c_GelTransformModel by taking it from that class's shared pool and casting it.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance10 {
   public static c_GelTransformModel m_Allocate() {
      return (c_GelTransformModel)c_GelTransformModel.m__pool.p_Allocate();
   }
}
