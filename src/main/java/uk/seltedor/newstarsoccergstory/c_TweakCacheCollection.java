/*
 * Two-level string map from tweak group to tweak name to a c_TweakCacheItem, which holds a cached
 * and a next float value. p_GetItem creates entries on demand. p_SetTweaks2 walks every group and
 * item, copying values between the cache and the live c_TweakValueFloat tweaks in the chosen mode.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweakCacheCollection {
    c_StringMap33 m_cache = new c_StringMap33().m_StringMap_new();

    public final c_TweakCacheCollection m_TweakCacheCollection_new() {
        return this;
    }

    public final c_TweakCacheItem p_GetItem(String str, String str2) {
        // A missing group or item is created first, so a lookup adds an entry as a side effect
        // when it is absent.
        if (!this.m_cache.p_Contains(str)) {
            this.m_cache.p_Add34(str, new c_StringMap32().m_StringMap_new());
        }
        if (!this.m_cache.p_Get(str).p_Contains(str2)) {
            this.m_cache.p_Get(str).p_Add33(str2, new c_TweakCacheItem().m_TweakCacheItem_new());
        }
        return this.m_cache.p_Get(str).p_Get(str2);
    }

    public final void p_RemoveItem(String str, String str2) {
        if (this.m_cache.p_Contains(str) && this.m_cache.p_Get(str).p_Contains(str2)) {
            this.m_cache.p_Get(str).p_Remove3(str2);
        }
    }

    public final void p_SetNextVal(String str, String str2, float f) {
        p_GetItem(str, str2).m_nextVal = f;
    }

    /**
     * Visits the left subtree, then the right subtree, then the node itself, so every group is
     * reached. A group whose inner map has no root is skipped.
     */
    public final void p_SetTweaks(int i, c_Node59 node) {
        if (node.m_left != null) {
            p_SetTweaks(i, node.m_left);
        }
        if (node.m_right != null) {
            p_SetTweaks(i, node.m_right);
        }
        if (node.p_Value().m_root != null) {
            p_SetTweaksChild(i, node.p_Key(), node.p_Value().m_root);
        }
    }

    public final void p_SetTweaks2(int i) {
        p_SetTweaks(i, this.m_cache.m_root);
    }

    public final void p_SetTweaksChild(int i, String str, c_Node60 node) {
        if (node.m_left != null) {
            p_SetTweaksChild(i, str, node.m_left);
        }
        if (node.m_right != null) {
            p_SetTweaksChild(i, str, node.m_right);
        }
        // Mode 0 writes cached values back to the tweaks. Modes 1 and 2 first save the live value
        // into the cache, then set the next value. Mode 2 writes it to group RtoTValues under the
        // same name instead of the source group.
        if (i == 0) {
            c_TweakValueFloat.m_Set(str, node.p_Key(), this.m_cache.p_Get(str).p_Get(node.p_Key()).m_cacheVal);
        } else if (i == 1) {
            this.m_cache.p_Get(str).p_Get(node.p_Key()).m_cacheVal = c_TweakValueFloat.m_Get(str, node.p_Key()).m_value;
            c_TweakValueFloat.m_Set(str, node.p_Key(), this.m_cache.p_Get(str).p_Get(node.p_Key()).m_nextVal);
        } else if (i == 2) {
            this.m_cache.p_Get(str).p_Get(node.p_Key()).m_cacheVal = c_TweakValueFloat.m_Get(str, node.p_Key()).m_value;
            c_TweakValueFloat.m_Set("RtoTValues", node.p_Key(), this.m_cache.p_Get(str).p_Get(node.p_Key()).m_nextVal);
        }
    }
}
