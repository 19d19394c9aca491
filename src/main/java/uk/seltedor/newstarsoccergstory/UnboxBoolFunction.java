/*
 * Describes function monkey.boxes.UnboxBool taking one g__classes[0] argument and returning the
 * bool class.
 */
package uk.seltedor.newstarsoccergstory;

class UnboxBoolFunction extends c_FunctionInfo {
  public final UnboxBoolFunction init() {
    super.m_FunctionInfo_new("monkey.boxes.UnboxBool", 0, bb_reflection.g__boolClass, new c_ClassInfo[]{bb_reflection.g__classes[0]});
    return this;
  }

}
