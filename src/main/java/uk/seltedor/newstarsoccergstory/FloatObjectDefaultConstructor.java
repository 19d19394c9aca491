/*
 * Describes a parameterless reflection constructor named new that returns the class at
 * g__classes[12].
 */
package uk.seltedor.newstarsoccergstory;

class FloatObjectDefaultConstructor extends c_FunctionInfo {
  public final FloatObjectDefaultConstructor init() {
    super.m_FunctionInfo_new("new", 0, bb_reflection.g__classes[12], new c_ClassInfo[0]);
    return this;
  }

}
