/*
 * Describes method Equals with one g__classes[11] parameter and a bool-class return type.
 */
package uk.seltedor.newstarsoccergstory;

class ObjectEqualsMethod extends c_MethodInfo {
  public final ObjectEqualsMethod init() {
    super.m_MethodInfo_new("Equals", 0, bb_reflection.g__boolClass, new c_ClassInfo[]{bb_reflection.g__classes[11]});
    return this;
  }

}
