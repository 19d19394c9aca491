/*
 * Describes function monkey.boxes.UnboxInt taking one g__classes[0] argument and returning the int
 * class.
 */
package uk.seltedor.newstarsoccergstory;

class UnboxIntFunction extends c_FunctionInfo {
  public final UnboxIntFunction init() {
    super.m_FunctionInfo_new("monkey.boxes.UnboxInt", 0, bb_reflection.g__intClass, new c_ClassInfo[]{bb_reflection.g__classes[0]});
    return this;
  }

}
