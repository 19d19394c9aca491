/*
 * Describes a parameterless method ToString whose return type is the string class.
 */
package uk.seltedor.newstarsoccergstory;

class ObjectToStringMethod extends c_MethodInfo {
  public final ObjectToStringMethod init() {
    super.m_MethodInfo_new("ToString", 0, bb_reflection.g__stringClass, new c_ClassInfo[0]);
    return this;
  }

}
