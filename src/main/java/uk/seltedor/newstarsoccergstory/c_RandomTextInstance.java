/*
 * Text instance whose text comes from a c_RandTextPool key in parts[4]: construction draws an id
 * (random when parts[8] is Yes, otherwise sequential), Save appends that id, Load reads it back
 * from data[2], and Parse2 replaces the text with the pool entry for the id.
 */
package uk.seltedor.newstarsoccergstory;

class c_RandomTextInstance extends c_TextInstance {
  int m_randTextId = 0;

  public final c_RandomTextInstance m_RandomTextInstance_new(String[] parts, int outcomeCol, boolean instant) {
    super.m_TextInstance_new(parts, 6, parts[25].compareTo("Yes") != 0, "ParaTemplate");
    boolean rand = parts[8].compareTo("Yes") == 0;
    m_randTextId = c_RandTextPool.m_GetRandomElementId(parts[4], rand);
    return this;
  }

  public final c_RandomTextInstance m_RandomTextInstance_new2() {
    super.m_TextInstance_new2();
    return this;
  }

  @Override
  public final void p_Load5(String[] data) {
    super.p_Load5(data);
    if (bb_std_lang.length(data) > 2) {
      m_randTextId = bb_numberparser.g_TryStrToInt(data[2]);
    }
  }

  @Override
  public final void p_Parse2(String[] parts) {
    super.p_Parse2(parts);
    this.m_text = c_RandTextPool.m_GetElementText(parts[4], m_randTextId);
  }

  @Override
  public final String p_Save() {
    return super.p_Save() + String.valueOf(m_randTextId) + ",";
  }

}
