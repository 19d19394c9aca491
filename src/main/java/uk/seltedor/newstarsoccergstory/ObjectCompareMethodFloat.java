/*
 * Describes method Compare taking one g__classes[12] argument, returning int; FloatObjectClass
 * lists it fifth.
 */
package uk.seltedor.newstarsoccergstory;

class ObjectCompareMethodFloat extends c_MethodInfo {
  public final ObjectCompareMethodFloat init() {
    super.m_MethodInfo_new("Compare", 0, bb_reflection.g__intClass, new c_ClassInfo[]{bb_reflection.g__classes[12]});
    return this;
  }

}
