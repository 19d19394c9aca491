/*
 * Describes constructor new taking an int-class argument and returning the class held in
 * g__classes[11].
 */
package uk.seltedor.newstarsoccergstory;

class ObjectNewFromIntFunction extends c_FunctionInfo {
  public final ObjectNewFromIntFunction init() {
    super.m_FunctionInfo_new("new", 0, bb_reflection.g__classes[11], new c_ClassInfo[]{bb_reflection.g__intClass});
    return this;
  }

}
