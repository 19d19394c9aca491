/*
 * Describes constructor new taking one string-class argument and returning the class at
 * g__classes[13].
 */
package uk.seltedor.newstarsoccergstory;

class StringObjectFromStringConstructor extends c_FunctionInfo {
  public final StringObjectFromStringConstructor init() {
    super.m_FunctionInfo_new("new", 0, bb_reflection.g__classes[13], new c_ClassInfo[]{bb_reflection.g__stringClass});
    return this;
  }

}
