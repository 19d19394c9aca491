package uk.seltedor.newstarsoccergstory;

class c_RandomOutcomeParser extends c_BaseParser {
  public final c_RandomOutcomeParser m_RandomOutcomeParser_new() {
    super.m_BaseParser_new();
    return this;
  }

  @Override
  public final c_BaseInstance p_CreateInst(String[] p) {
    // Highest index among the filled-in outcome slots (up to 10, every second field from 4)
    int per = -1;
    int i = 0;
    do {
      if (i > 9) {
        break;
      }
      if (p[4 + i * 2].length() > 0) {
        per = per + 1;
      } else {
        break;
      }
      i = i + 1;
    } while (true);
    // Picks one filled slot's field index as 4 + 2k; for example, k = 2 gives field 8.
    return new c_BaseInstance().m_BaseInstance_new(p, bb_various.g_Rand2(0, per) * 2 + 4, true, 0);
  }

}
