/*
 * Describes method Equals taking one g__classes[13] argument and returning the bool class.
 */
package uk.seltedor.newstarsoccergstory;

class StringObjectEqualsMethod extends c_MethodInfo {
  public final StringObjectEqualsMethod init() {
    super.m_MethodInfo_new("Equals", 0, bb_reflection.g__boolClass, new c_ClassInfo[]{bb_reflection.g__classes[13]});
    return this;
  }

}
