/*
 * Describes method Equals taking one g__classes[12] argument and returning bool; FloatObjectClass
 * registers it fourth.
 */
package uk.seltedor.newstarsoccergstory;

class ObjectEqualsMethodFloat extends c_MethodInfo {
  public final ObjectEqualsMethodFloat init() {
    super.m_MethodInfo_new("Equals", 0, bb_reflection.g__boolClass, new c_ClassInfo[]{bb_reflection.g__classes[12]});
    return this;
  }

}
