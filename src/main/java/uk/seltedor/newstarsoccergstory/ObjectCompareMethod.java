/*
 * Describes method Compare taking one argument of class g__classes[11] and returning the int
 * class.
 */
package uk.seltedor.newstarsoccergstory;

class ObjectCompareMethod extends c_MethodInfo {
  public final ObjectCompareMethod init() {
    super.m_MethodInfo_new("Compare", 0, bb_reflection.g__intClass, new c_ClassInfo[]{bb_reflection.g__classes[11]});
    return this;
  }

}
