/*
 * Describes a parameterless method ToInt whose return type is the int class.
 */
package uk.seltedor.newstarsoccergstory;

class ObjectToIntMethod extends c_MethodInfo {
  public final ObjectToIntMethod init() {
    super.m_MethodInfo_new("ToInt", 0, bb_reflection.g__intClass, new c_ClassInfo[0]);
    return this;
  }

}
