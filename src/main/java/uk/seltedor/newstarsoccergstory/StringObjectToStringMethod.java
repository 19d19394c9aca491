/*
 * Describes parameterless ToString returning the string class; StringObjectClass registers it
 * first.
 */
package uk.seltedor.newstarsoccergstory;

class StringObjectToStringMethod extends c_MethodInfo {
  public final StringObjectToStringMethod init() {
    super.m_MethodInfo_new("ToString", 0, bb_reflection.g__stringClass, new c_ClassInfo[0]);
    return this;
  }

}
