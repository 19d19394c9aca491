/*
 * Base class for scripted behaviours that attach to a gel and run before it draws. Each doodad
 * holds parsed expressions, a hashed reference name, state flags and a link to the next doodad in
 * a singly linked chain. Parsing builds a doodad from the current c_Phrase and appends it to the
 * shared gel. Pumping, rearming, event handling, lookup and shelving all recurse along m_chain.
 * Imprinting copies a template onto its m_instance, and p_ResolveLinks swaps references for what
 * c_Instance42 and c_Instance43 map them to.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Doodad extends c_Instantiatable implements c_BufferParsable {
    static c_StringMap9 m_eventMap;
    static int m_eventMapCount;
    c_Expression[] m_exps = new c_Expression[0];
    String m_ref = "";
    c_Doodad m_chain = null;
    /**
     * Bit flags: 1 means active, 2 one-shot, 4 re-armable; 32 is also restored on shelving.
     */
    int m_flags = 32;

    /**
     * Passing -1 takes every parameter in the popped tuple, so a three-item tuple gives three
     * expressions. The array is only reallocated when its length differs. The doodad is appended
     * and its ref clause parsed even when no tuple was found.
     */
    public final c_Doodad p_CaptureExps(int i) {
        m_flags = c_Language.m_Flags;
        c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
        if (phrase != null) {
            if (i == -1) {
                i = phrase.count();
            }
            if (i > 0) {
                if (bb_std_lang.length(this.m_exps) != i) {
                    this.m_exps = new c_Expression[i];
                }
                for (int index = 0; index < i; index = index + 1 + 0) {
                    this.m_exps[index] = phrase.popParameter(c_EX_Null.m_inst);
                }
            }
            phrase.p_Shelve();
        }
        m_gelForDoodads().p_AppendDoodad(this);
        p_ParseCaveats();
        return this;
    }

    public static int m_PreDrawUpdate(c_Gel gel) {
        if (gel.m_doodad != null) {
            // The gel is published through c_EX_CurrentGel only for the duration of the pump, then
            // cleared.
            c_EX_CurrentGel.m_currentGel = gel;
            gel.m_doodad.p_Pump2(gel);
            c_EX_CurrentGel.m_currentGel = null;
        }
        return 0;
    }

    public static int m_AddEvent(String str) {
        if (m_eventMap.contains(str)) {
            return m_eventMap.p_Get(str);
        }
        // Pre-increment makes ids start at 1, and a repeated name keeps its first id: "a" gives 1,
        // "b" gives 2, then "a" again gives 1.
        m_eventMapCount++;
        m_eventMap.p_Add6(str, m_eventMapCount);
        return m_eventMapCount;
    }

    public static c_Gel m_gelForDoodads() {
        return c_SceneFactory.m_gelForDoodads;
    }

    public static c_GTransform[] m_origin() {
        return c_SceneFactory.m_origin;
    }

    public static int m_originstack() {
        return c_SceneFactory.m_originstack;
    }

    public static c_GTransform m_workTrans() {
        return c_SceneFactory.m_workTrans;
    }

    public final c_Doodad m_Doodad_new() {
        super.m_Instantiatable_new();
        return this;
    }

    @Override
    public int p_ImprintInstance() {
        c_Doodad doodad = bb_std_lang.as(c_Doodad.class, this.m_instance);
        if (this.m_chain != null) {
            this.m_chain.p_InstantiateOnce();
        }
        c_Expression[] exps = this.m_exps;
        int length = bb_std_lang.length(exps);
        // The instance gets its own resized copy of the expression array, then each expression is
        // instantiated once.
        doodad.m_exps = (c_Expression[]) bb_std_lang.resize(exps, length, c_Expression.class);
        for (int i = 0; i < length; i++) {
            exps[i].p_InstantiateOnce();
        }
        doodad.m_chain = this.m_chain;
        doodad.m_flags = this.m_flags;
        doodad.m_ref = this.m_ref;
        return 0;
    }

    @Override
    public int p_ResolveLinks() {
        this.m_chain = c_Instance42.m_Of(this.m_chain);
        c_Expression[] exps = this.m_exps;
        int length = bb_std_lang.length(exps);
        for (int i = 0; i < length; i++) {
            exps[i] = c_Instance43.m_Of(this.m_exps[i]);
        }
        return 0;
    }

    @Override
    public int p_Shelve() {
        if (this.m_chain != null) {
            this.m_chain.p_Shelve();
            this.m_chain = null;
        }
        c_Expression[] exps = this.m_exps;
        int length = bb_std_lang.length(exps);
        for (int i = 0; i < length; i++) {
            exps[i].p_Shelve();
            exps[i] = null;
        }
        this.m_flags = 32;
        super.p_Shelve();
        return 0;
    }

    public int p_Rearm(c_Gel gel) {
        // Re-armable doodads (flag 4) become active again
        if ((this.m_flags & 4) != 0) {
            this.m_flags |= 1;
        }
        if (this.m_chain != null) {
            this.m_chain.p_Rearm(gel);
        }
        return 0;
    }

    @Override
    public int p_Parse(String str) {
        // Subclasses must override this; reaching it logs and stops through error.
        bb_disclog.g_DiscLog("Error! Must Override Parse in Doodad!");
        bb_std_lang.error("Check log for details.");
        return 0;
    }

    /**
     * Acts only when the next parameter is the c_EX_Ref marker: the marker and the following
     * temporary expression are consumed, and the expression is hashed into m_ref.
     */
    public final int p_ParseCaveats() {
        if (c_Phrase.m_parsed.p_GetParameter() == c_EX_Ref.m_inst) {
            c_Phrase.m_parsed.popParameter(null);
            c_EX_TempExp tempExp = bb_std_lang.as(c_EX_TempExp.class, c_Phrase.m_parsed.popTempParameter(null));
            if (tempExp != null) {
                this.m_ref = bb_gel.g_HashRef2(tempExp);
                tempExp.p_Shelve();
            }
        }
        return 0;
    }

    public int p_HandleEvent(int i, float f) {
        if (this.m_chain != null) {
            this.m_chain.p_HandleEvent(i, f);
        }
        return 0;
    }

    public final int p_ReplaceExp(int i, c_Expression expression) {
        // No bounds check, so i must lie within m_exps.
        this.m_exps[i] = expression;
        return 0;
    }

    public c_Doodad p_Find3(String str) {
        // Walks the chain and returns the first doodad whose ref matches, or null.
        if (!bb_gel.g_RefsEqual(this.m_ref, str)) {
            return this.m_chain != null ? this.m_chain.p_Find3(str) : null;
        }
        return this;
    }

    public int p_Pump2(c_Gel gel) {
        // The update runs only while bit 1 is set, but the chain is pumped either way. With flags
        // 7, one pump updates and leaves 6, and a rearm restores 7. With flags 3, the result is 2,
        // which stays inactive.
        if ((this.m_flags & 1) != 0) {
            p_Update2(gel);
            // One-shot doodads (flag 2) deactivate after their update
            if ((this.m_flags & 2) != 0) {
                this.m_flags &= 0xfe;
            }
        }
        if (this.m_chain != null) {
            this.m_chain.p_Pump2(gel);
        }
        return 0;
    }

    public abstract int p_Update2(c_Gel gel);
}
