/*
 * Builds the reflection entry for monkey.boxes.FloatObject: init publishes it as
 * bb_reflection.g__floatClass, and p_Init then fills one field, five methods and three
 * constructors before handing off to p_InitR.
 */
package uk.seltedor.newstarsoccergstory;

class FloatObjectClass extends c_ClassInfo {
  public final FloatObjectClass init() {
    super.m_ClassInfo_new("monkey.boxes.FloatObject", 0, bb_reflection.g__classes[0], new c_ClassInfo[0]);
    // The value field and float constructor built in p_Init read g__floatClass, so this must be
    // set before p_Init runs.
    bb_reflection.g__floatClass = this;
    return this;
  }

  @Override
  public final int p_Init() {
    m__fields = new c_FieldInfo[1];
    m__fields[0] = new FloatObjectValueField().init();
    m__methods = new c_MethodInfo[5];
    m__methods[0] = new ObjectToIntMethodFloat().init();
    m__methods[1] = new ObjectToFloatMethodFloat().init();
    m__methods[2] = new ObjectToStringMethodFloat().init();
    m__methods[3] = new ObjectEqualsMethodFloat().init();
    m__methods[4] = new ObjectCompareMethodFloat().init();
    m__ctors = new c_FunctionInfo[3];
    m__ctors[0] = new FloatObjectFromIntConstructor().init();
    m__ctors[1] = new FloatObjectFromFloatConstructor().init();
    m__ctors[2] = new FloatObjectDefaultConstructor().init();
    p_InitR();
    return 0;
  }

}
