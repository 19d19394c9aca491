/*
 * Static shortcuts into the shared float tweak cache. Mode 0 restores cached values, 1 applies
 * next values, and 2 applies them under RtoTValues.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweakCache {
    static c_TweakCacheCollection m_floatCache;

    public static void m_SetRtoTValueTweaksFromNextVals() {
        m_floatCache.p_SetTweaks2(2);
    }

    public static void m_SetTweaksFromCacheVals() {
        m_floatCache.p_SetTweaks2(0);
    }

    public static void m_SetTweaksFromNextVals() {
        m_floatCache.p_SetTweaks2(1);
    }
}
