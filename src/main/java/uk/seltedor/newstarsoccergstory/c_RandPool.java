/*
 * Serves text-pool entries by key from static maps filled by c_RandTextPool.m_Load; m_GetElement
 * either picks at random or walks a shuffled list in turn, using m_counts as the per-key position.
 */
package uk.seltedor.newstarsoccergstory;

class c_RandPool {
  static c_StringMap29 m_pool;
  static c_StringMap29 m_randomisedPool;
  static c_StringMap9 m_counts;

  public static c_RandTextPoolObject m_GetElement(String p, boolean rand) {
    c_ArrayList13 els = m_randomisedPool.p_Get(p);
    c_RandTextPoolObject el;
    // Random pick; storing the list size as the count makes the next sequential call for this key
    // reshuffle.
    if (rand) {
      m_counts.p_Set12(p, els.p_Size());
      el = els.p_Get2(bb_various.g_Rand2(0, els.p_Size() - 1));
    } else {
      // Sequential walk, e.g. [A,B,C] at count 0 rotates to [B,C,A] and returns B; once the count
      // reaches the size, the list is reshuffled and the count resets to 0.
      int index = m_counts.p_Get(p) + 1;
      if (index >= els.p_Size()) {
        // Whole pool used up: reshuffle, keeping the first element away from the front
        index = 0;
        els.p_Get2(0).m_randNo = 10000;
        int i = 1;
        do {
          if (i > els.p_Size() - 1) {
            break;
          }
          els.p_Get2(i).m_randNo = (int)bb_random.g_Rnd2(0.0f, 9999.0f);
          i++;
        } while (true);
        els.p_Sort3(false, new c_RandPoolObjectComparator().m_RandPoolObjectComparator_new());
        el = els.p_Get2(0);
        els.p_RemoveAt(0);
        // The taken element lands somewhere in the last five slots when there are more than five,
        // otherwise at the very end.
        if (els.p_Size() > 5) {
          els.p_Insert4(bb_various.g_Rand2(els.p_Size() - 5, els.p_Size() - 1), el);
        } else {
          els.p_AddLast35(el);
        }
        m_randomisedPool.p_Set37(p, els);
      } else {
        el = els.p_Get2(0);
        els.p_RemoveAt(0);
        els.p_AddLast35(el);
      }
      m_counts.p_Set12(p, index);
      el = els.p_Get2(0);
    }
    return el;
  }

}
