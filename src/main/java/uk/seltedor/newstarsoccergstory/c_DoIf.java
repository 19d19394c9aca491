/*
 * A conditional branch doodad. It tests a tweak value and runs its true chain while the test
 * passes. p_Parse reads the tweak's two key fields, then either a float range or a string.
 * p_Configure8 copies these into a pooled instance that it appends to the current doodad gel. Each
 * p_Update2 evaluates the test. While it passes, the true chain is pumped; once it fails after
 * having passed, the chain is rearmed. m_value false inverts the test.
 */
package uk.seltedor.newstarsoccergstory;

class c_DoIf extends c_Branch {
    static c_DoIf m__pool;
    boolean m_value = true;
    float m_min = 0.0f;
    float m_max = 0.0f;
    String m_str = "";
    c_TweakValue m_tweak = null;
    /**
     * Passing false builds the negated form, which passes when the tweak lies outside the range or
     * differs from the string.
     */
    public final c_DoIf m_DoIf_new(boolean value) {
        super.m_Branch_new();
        this.m_value = value;
        return this;
    }
    public final c_DoIf m_DoIf_new2() {
        super.m_Branch_new();
        return this;
    }
    public final c_DoIf p_Configure8(String fName, String[] line) {
        c_DoIf newDf = c_Instance84.m_Allocate();
        newDf.m_flags = c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(newDf);
        newDf.m_tweak = c_TweakValue.m_Get(line[0], line[1]);
        newDf.m_value = this.m_value;
        if (bb_std_lang.as(c_TweakValueFloat.class, newDf.m_tweak) != null) {
            newDf.m_min = c_MathUtils.m_EvalFloat2(line[2], 0);
            // With only one bound, min and max are equal, so the float must equal it exactly, e.g.
            // a line of a,b,3 gives min 3 and max 3.
            if (bb_std_lang.length(line) > 3) {
                newDf.m_max = c_MathUtils.m_EvalFloat2(line[3], 0);
            } else {
                newDf.m_max = newDf.m_min;
            }
        } else if (bb_std_lang.as(c_TweakValueString.class, newDf.m_tweak) != null) {
            newDf.m_str = line[2];
        }
        newDf.m_ref = bb_gel.g_HashRef(c_Language.m_got_ref);
        return newDf;
    }
    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        // Copies the configured test onto the instance made from this template.
        c_DoIf newInst = bb_std_lang.as(c_DoIf.class, this.m_instance);
        newInst.m_min = this.m_min;
        newInst.m_max = this.m_max;
        newInst.m_str = this.m_str;
        newInst.m_tweak = this.m_tweak;
        newInst.m_value = this.m_value;
        return 0;
    }
    @Override
    public final int p_Parse(String buffer) {
        String[] line = c_Language.m_ParseParamsFromBuffer(3, 2, ",");
        ParseBranch.pendingBranch = this.p_Configure8(buffer, line);
        return 0;
    }
    @Override
    public final int p_Shelve() {
        // Drops the tweak reference before the object goes back to the pool.
        this.m_tweak = null;
        super.p_Shelve();
        return 0;
    }
    @Override
    public final int p_Update2(c_Gel gel) {
        boolean outcome = false;
        // A float tweak passes when it lies in [min, max]; a string tweak when it equals m_str.
        if (bb_std_lang.as(c_TweakValueFloat.class, this.m_tweak) != null) {
            float value = bb_std_lang.as(c_TweakValueFloat.class, this.m_tweak).p_Output();
            // E.g. min 2, max 5 and value 6 gives false; with m_value false the result is true.
            outcome = (value >= this.m_min && value <= this.m_max) == this.m_value;
        } else if (bb_std_lang.as(c_TweakValueString.class, this.m_tweak) != null) {
            int comp = bb_std_lang.as(c_TweakValueString.class, this.m_tweak).m_value.compareTo(this.m_str);
            outcome = (comp == 0) == this.m_value;
        }
        // When the tweak is neither the float nor the string type, the outcome stays false.
        if (outcome) {
            // Bit 16 records that the condition has held, so a later failure knows to rearm the
            // true chain.
            this.m_flags = this.m_flags | 16;
            if (this.m_trueChain != null) {
                this.m_trueChain.p_Pump2(gel);
            }
        } else if ((this.m_flags & 16) != 0) {
            if (this.m_trueChain != null) {
                this.m_trueChain.p_Rearm(gel);
            }
            if ((this.m_flags & 8) != 0) {
                // Masking with 0xfe keeps only bits 1 to 7, clearing bit 0 whenever bit 8 is set.
                this.m_flags = this.m_flags & 0xfe;
            }
        }
        return 0;
    }
    @Override
    public final c_Instantiatable p__Fact() {
        return new c_DoIf().m_DoIf_new2();
    }
    @Override
    public final c_Instantiatable p__Pool() {
        return c_DoIf.m__pool;
    }
}
