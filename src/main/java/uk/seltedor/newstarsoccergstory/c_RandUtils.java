/*
 * Integer and float random helpers built on g_Rnd2 with truncation.
 */
package uk.seltedor.newstarsoccergstory;

class c_RandUtils {
  public static int m_Rand(int this_val) {
    return (int)bb_random.g_Rnd2(1.0f, this_val + 1);
  }

  public static int m_Rand2(int _min, int _max) {
    return (int)bb_random.g_Rnd2(_min, _max + 1);
  }

  public static float m_RandFloat(float _min, float _max) {
    // Maps m_Rand(10000000)/1e7 linearly onto _min.._max, e.g. 0.5 with 2..4 gives 3.
    return (float)m_Rand(10000000) / 1.0E7f * (_max - _min) + _min;
  }

}
