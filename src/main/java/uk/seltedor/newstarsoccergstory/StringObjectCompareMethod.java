/*
 * Describes method Compare taking one g__classes[13] argument and returning the int class.
 */
package uk.seltedor.newstarsoccergstory;

class StringObjectCompareMethod extends c_MethodInfo {
  public final StringObjectCompareMethod init() {
    super.m_MethodInfo_new("Compare", 0, bb_reflection.g__intClass, new c_ClassInfo[]{bb_reflection.g__classes[13]});
    return this;
  }

}
