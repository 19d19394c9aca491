/*
 * Describes constructor new taking one float-class argument and returning g__classes[12]; needs
 * g__floatClass set beforehand.
 */
package uk.seltedor.newstarsoccergstory;

class FloatObjectFromFloatConstructor extends c_FunctionInfo {
  public final FloatObjectFromFloatConstructor init() {
    super.m_FunctionInfo_new("new", 0, bb_reflection.g__classes[12], new c_ClassInfo[]{bb_reflection.g__floatClass});
    return this;
  }

}
