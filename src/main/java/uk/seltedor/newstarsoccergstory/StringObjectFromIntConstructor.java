/*
 * Describes constructor new taking one int-class argument and returning the class at
 * g__classes[13].
 */
package uk.seltedor.newstarsoccergstory;

class StringObjectFromIntConstructor extends c_FunctionInfo {
  public final StringObjectFromIntConstructor init() {
    super.m_FunctionInfo_new("new", 0, bb_reflection.g__classes[13], new c_ClassInfo[]{bb_reflection.g__intClass});
    return this;
  }

}
