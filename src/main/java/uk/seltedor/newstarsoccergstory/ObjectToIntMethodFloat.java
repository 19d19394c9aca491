/*
 * Describes parameterless ToInt returning int; FloatObjectClass registers it as its first method.
 */
package uk.seltedor.newstarsoccergstory;

class ObjectToIntMethodFloat extends c_MethodInfo {
  public final ObjectToIntMethodFloat init() {
    super.m_MethodInfo_new("ToInt", 0, bb_reflection.g__intClass, new c_ClassInfo[0]);
    return this;
  }

}
