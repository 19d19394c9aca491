/*
 * Builds the reflection entry for monkey.boxes.StringObject: init publishes it as
 * bb_reflection.g__stringClass, and p_Init then fills one field, three methods and four
 * constructors before calling p_InitR.
 */
package uk.seltedor.newstarsoccergstory;

class StringObjectClass extends c_ClassInfo {
  public final StringObjectClass init() {
    super.m_ClassInfo_new("monkey.boxes.StringObject", 0, bb_reflection.g__classes[0], new c_ClassInfo[0]);
    // The value field, ToString and the string constructor built in p_Init read g__stringClass, so
    // it must be set first.
    bb_reflection.g__stringClass = this;
    return this;
  }

  @Override
  public final int p_Init() {
    m__fields = new c_FieldInfo[1];
    m__fields[0] = new StringObjectValueField().init();
    m__methods = new c_MethodInfo[3];
    m__methods[0] = new StringObjectToStringMethod().init();
    m__methods[1] = new StringObjectEqualsMethod().init();
    m__methods[2] = new StringObjectCompareMethod().init();
    m__ctors = new c_FunctionInfo[4];
    m__ctors[0] = new StringObjectFromIntConstructor().init();
    m__ctors[1] = new StringObjectFromFloatConstructor().init();
    m__ctors[2] = new StringObjectFromStringConstructor().init();
    m__ctors[3] = new StringObjectDefaultConstructor().init();
    p_InitR();
    return 0;
  }

}
