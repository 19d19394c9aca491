/*
 * Describes a parameterless method ToFloat whose return type is the float class.
 */
package uk.seltedor.newstarsoccergstory;

class ObjectToFloatMethod extends c_MethodInfo {
  public final ObjectToFloatMethod init() {
    super.m_MethodInfo_new("ToFloat", 0, bb_reflection.g__floatClass, new c_ClassInfo[0]);
    return this;
  }

}
