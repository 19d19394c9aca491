/*
 * Describes parameterless method ToFloat returning the float class; FloatObjectClass registers it
 * second.
 */
package uk.seltedor.newstarsoccergstory;

class ObjectToFloatMethodFloat extends c_MethodInfo {
  public final ObjectToFloatMethodFloat init() {
    super.m_MethodInfo_new("ToFloat", 0, bb_reflection.g__floatClass, new c_ClassInfo[0]);
    return this;
  }

}
