/*
 * Orders pool entries by m_randNo for the reshuffle in c_RandPool.m_GetElement.
 */
package uk.seltedor.newstarsoccergstory;

class c_RandPoolObjectComparator extends c_IDepComparator {
  public final c_RandPoolObjectComparator m_RandPoolObjectComparator_new() {
    super.m_IDepComparator_new();
    return this;
  }

  @Override
  public final int p_Compare10(Object o1, Object o2) {
    // Reversed sign: a smaller m_randNo returns 1, so higher keys order first; e.g. 5000 against
    // 200 gives -1.
    if (bb_std_lang.as(c_RandPoolObject.class, o1).m_randNo < bb_std_lang.as(c_RandPoolObject.class, o2).m_randNo) {
      return 1;
    }
    if (bb_std_lang.as(c_RandPoolObject.class, o1).m_randNo > bb_std_lang.as(c_RandPoolObject.class, o2).m_randNo) {
      return -1;
    }
    return 0;
  }

}
