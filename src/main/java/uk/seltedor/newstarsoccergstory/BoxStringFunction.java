/*
 * Describes, for reflection, the function monkey.boxes.BoxString: one string-class parameter,
 * returning the class at g__classes[0].
 */
package uk.seltedor.newstarsoccergstory;

class BoxStringFunction extends c_FunctionInfo {
  public final BoxStringFunction init() {
    super.m_FunctionInfo_new("monkey.boxes.BoxString", 0, bb_reflection.g__classes[0], new c_ClassInfo[]{bb_reflection.g__stringClass});
    return this;
  }

}
