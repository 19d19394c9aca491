/*
 * Describes constructor new taking a float-class argument and returning the class held in
 * g__classes[11].
 */
package uk.seltedor.newstarsoccergstory;

class ObjectNewFromFloatFunction extends c_FunctionInfo {
  public final ObjectNewFromFloatFunction init() {
    super.m_FunctionInfo_new("new", 0, bb_reflection.g__classes[11], new c_ClassInfo[]{bb_reflection.g__floatClass});
    return this;
  }

}
