/*
 * Runs queued Action objects after a delay, measured in the same units as bb_app.g_Millisecs().
 * p_Add25 stamps an action with its delay and queues it. Each p_Update call takes the time elapsed
 * since the previous call off every queued delay. It then runs and drops any action whose delay
 * has fallen below zero.
 */
package uk.seltedor.newstarsoccergstory;

class c_DelayedActions {
    c_List22 m_actions = null;
    /**
     * Stamped at construction, so the first p_Update measures elapsed time from when this object
     * was created.
     */
    float m_lastmillis = (float)bb_app.g_Millisecs();
    public final c_DelayedActions m_DelayedActions_new() {
        this.m_actions = new c_List22().m_List_new();
        return this;
    }
    public final int p_Add25(Action r, float duration) {
        r.m_delay = duration;
        this.m_actions.p_AddLast30(r);
        return 0;
    }
    // Counts down each action's delay by the elapsed time and runs the ones that have expired.
    public final int p_Update() {
        float delta = (bb_app.g_Millisecs() - this.m_lastmillis);
        c_Enumerator23 i = this.m_actions.p_ObjectEnumerator();
        while(i.p_HasNext()) {
            Action r = i.p_NextObject();
            r.m_delay -= delta;
            // Strictly below zero: an action whose delay exactly equals the elapsed time waits one
            // more update.
            if (r.m_delay < (float)0) {
                r.run();
                this.m_actions.p_Remove6(r);
            }
        }
        // Re-stamped after the loop, so time spent running actions counts toward no delay.
        this.m_lastmillis = (float)bb_app.g_Millisecs();
        return 0;
    }
}
