/*
 * Creates a parent gadget from a name, optionally under a screen. p_Emit2 then clones numbered
 * "CoinShowerEmitter" gadgets, places each at (600, 20) and attaches it to the parent's first
 * graphical element. Because m_SlotsShower_new3 leaves m_parent null, p_Emit2 needs one of the
 * named constructors first.
 */
package uk.seltedor.newstarsoccergstory;

class c_SlotsShower {
    c_GGadget[] m_emitters = new c_GGadget[9];
    c_GGadget m_parent = null;

    public final c_SlotsShower m_SlotsShower_new(String t_name) {
        m_parent = c_GGadget.m_CreateDurable3(t_name, 0, 0);
        return this;
    }

    public final c_SlotsShower m_SlotsShower_new2(GScreen t_parentScreen, String t_name) {
        m_parent = c_GGadget.m_CreateDurable(t_parentScreen, t_name, 0, 0);
        return this;
    }

    public final c_SlotsShower m_SlotsShower_new3() {
        return this;
    }

    public final int p_Emit2(int t_slotCount) {
        int t_numEmitters = 0;
        // Counts 1 to 5 give one emitter, 6 to 9 give two, and 10 or more give nine, which fills
        // the array. Zero or negative counts give none.
        if (t_slotCount > 0 && t_slotCount <= 5) {
            t_numEmitters = 1;
        } else if (t_slotCount >= 5 && t_slotCount < 10) {
            t_numEmitters = 2;
        } else if (t_slotCount >= 10) {
            t_numEmitters = 9;
        }
        for (int t_i = 1; t_i <= t_numEmitters; t_i = t_i + 1) {
            m_emitters[t_i - 1] = c_GGadget.m_CreateDurable3("CoinShowerEmitter" + String.valueOf(t_i), 0, 0).p_CloneDurable();
            m_emitters[t_i - 1].m_root.p_SetPosition(600.0f, 20.0f);
            m_emitters[t_i - 1].m_root.p_SetParent(m_parent.m_graphicalElements.p_Get2(0));
        }
        return 0;
    }
}
