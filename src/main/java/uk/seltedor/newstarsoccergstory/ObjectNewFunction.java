/*
 * Describes a parameterless constructor new whose return class is g__classes[11].
 */
package uk.seltedor.newstarsoccergstory;

class ObjectNewFunction extends c_FunctionInfo {
  public final ObjectNewFunction init() {
    super.m_FunctionInfo_new("new", 0, bb_reflection.g__classes[11], new c_ClassInfo[0]);
    return this;
  }

}
