/*
 * Describes parameterless ToString returning the string class, registered third by
 * FloatObjectClass.
 */
package uk.seltedor.newstarsoccergstory;

class ObjectToStringMethodFloat extends c_MethodInfo {
  public final ObjectToStringMethodFloat init() {
    super.m_MethodInfo_new("ToString", 0, bb_reflection.g__stringClass, new c_ClassInfo[0]);
    return this;
  }

}
