/*
 * Describes a field named value whose type is the float class.
 */
package uk.seltedor.newstarsoccergstory;

class FloatObjectValueField extends c_FieldInfo {
  public final FloatObjectValueField init() {
    super.m_FieldInfo_new("value", 0, bb_reflection.g__floatClass);
    return this;
  }

}
