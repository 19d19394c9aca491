/*
 * Describes a parameterless constructor new whose return class is g__classes[13].
 */
package uk.seltedor.newstarsoccergstory;

class StringObjectDefaultConstructor extends c_FunctionInfo {
  public final StringObjectDefaultConstructor init() {
    super.m_FunctionInfo_new("new", 0, bb_reflection.g__classes[13], new c_ClassInfo[0]);
    return this;
  }

}
