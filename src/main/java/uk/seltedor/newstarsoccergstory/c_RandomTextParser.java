/*
 * Turns a parsed row into a c_RandomTextInstance, passing outcome column 6 and an instant flag
 * that is true unless field 25 is Yes.
 */
package uk.seltedor.newstarsoccergstory;

class c_RandomTextParser extends c_BaseParser {
  public final c_RandomTextParser m_RandomTextParser_new() {
    super.m_BaseParser_new();
    return this;
  }

  @Override
  public final c_BaseInstance p_CreateInst(String[] fields) {
    return new c_RandomTextInstance().m_RandomTextInstance_new(fields, 6, fields[25].compareTo("Yes") != 0);
  }

}
