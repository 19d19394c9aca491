/*
 * Branch that tests whether a gel is the one held in a c_Gel.m_pressed slot and pumps its true or
 * false chain accordingly. p_Parse builds an instance that captures one expression, the slot
 * index, and hands it to ParseBranch as the pending branch, while p_ImprintInstance copies
 * m_onpress onto instances. Each p_Update2 also queues a touch packet for the gel when a touch is
 * down inside the clip.
 */
package uk.seltedor.newstarsoccergstory;

class c_Press extends c_Branch {
    /**
     * Nonzero fires the true chain while the gel is the pressed one; zero fires it while it is
     * not.
     */
    int m_onpress = 0;

    public final c_Press m_Press_new(int onpress) {
        super.m_Branch_new();
        m_onpress = onpress;
        return this;
    }

    public final c_Press m_Press_new2() {
        super.m_Branch_new();
        return this;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        bb_std_lang.as(c_Press.class, m_instance).m_onpress = m_onpress;
        return 0;
    }

    @Override
    public int p_Parse(String l) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Press press = bb_std_lang.as(c_Press.class, c_Instance65.m_Allocate().p_CaptureExps(1));
        ParseBranch.pendingBranch = press;
        press.m_onpress = m_onpress;
        return 0;
    }

    @Override
    public int p_Update2(c_Gel e) {
        int flag = 1;
        // The captured expression picks both the m_pressed slot and the packet index, e.g. 0 for
        // the first slot.
        int i = (int) m_exps[0].p_AsFloat();
        // Bit 1 of the gel's flags suppresses the packet; otherwise the packet records current and
        // start touch positions with type 0.
        if ((e.m_flags & 1) == 0 && bb_touch.g_GTouchDown2(0, 0) && bb_touch.g_GTouchWithinClip()) {
            c_TouchPacket pooledRenderHint = c_RenderPool2.m_AllocateAndQueue();
            pooledRenderHint.m_gel = e;
            pooledRenderHint.m_tx = c_GelSheet.m_touch[0];
            pooledRenderHint.m_ty = c_GelSheet.m_touch[1];
            pooledRenderHint.m_tsx = c_GelSheet.m_touchStart[0];
            pooledRenderHint.m_tsy = c_GelSheet.m_touchStart[1];
            pooledRenderHint.m_type = 0;
            pooledRenderHint.m_index = i;
        }
        if (c_Gel.m_pressed[i] != e) {
            flag = 0;
        }
        // Firing sets bit 16, pumps the true chain, rearms the false chain and returns, so the
        // code below runs only on frames where the condition fails.
        if (this.m_onpress != 0) {
            if (flag != 0) {
                this.m_flags |= 16;
                if (this.m_trueChain != null) {
                    this.m_trueChain.p_Pump2(e);
                }
                if (this.m_falseChain != null) {
                    this.m_falseChain.p_Rearm(e);
                }
                return 0;
            } else if (this.m_falseChain != null) {
                this.m_falseChain.p_Pump2(e);
            }
        } else if (flag == 0) {
            this.m_flags |= 16;
            if (this.m_trueChain != null) {
                this.m_trueChain.p_Pump2(e);
            }
            if (this.m_falseChain != null) {
                this.m_falseChain.p_Rearm(e);
            }
            return 0;
        } else if (this.m_falseChain != null) {
            this.m_falseChain.p_Pump2(e);
        }
        // If the branch fired earlier, the true chain is rearmed; with bit 8 also set, masking
        // with 0xfe clears bit 1 and any bit above 128, e.g. flags 25 become 24.
        if ((this.m_flags & 16) != 0) {
            if (this.m_trueChain != null) {
                this.m_trueChain.p_Rearm(e);
            }
            if ((this.m_flags & 8) != 0) {
                this.m_flags &= 0xfe;
            }
        }
        return 0;
    }

    @Override
    public c_Instantiatable p__Fact() {
        // Pool factory returns a fresh Press with m_onpress left at 0.
        return new c_Press().m_Press_new2();
    }

    static c_Press m__pool;

    @Override
    public c_Instantiatable p__Pool() {
        return m__pool;
    }
}
