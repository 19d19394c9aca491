/*
 * Describes, for reflection, the function monkey.boxes.BoxFloat: one float-class parameter,
 * returning the class at g__classes[0].
 */
package uk.seltedor.newstarsoccergstory;

class BoxFloatFunction extends c_FunctionInfo {
  public final BoxFloatFunction init() {
    super.m_FunctionInfo_new("monkey.boxes.BoxFloat", 0, bb_reflection.g__classes[0], new c_ClassInfo[]{bb_reflection.g__floatClass});
    return this;
  }

}
