/*
 * Describes a field named value whose type is the string class.
 */
package uk.seltedor.newstarsoccergstory;

class StringObjectValueField extends c_FieldInfo {
  public final StringObjectValueField init() {
    super.m_FieldInfo_new("value", 0, bb_reflection.g__stringClass);
    return this;
  }

}
