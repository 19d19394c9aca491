/*
 * Doodad that resizes the rectangle it drives to the emitter's size, either to the exact width and
 * height or to the width alone with the old height-to-width ratio kept. Its one parsed setting,
 * preserveAspect, is read from a tuple and carried onto instances by the imprint step, while the
 * sizes themselves come from the emitter when links resolve.
 */
package uk.seltedor.newstarsoccergstory;

class EmitSize extends c_Doodad {

    static EmitSize pool = null;

    boolean preserveAspect = false;

    float w = 0.0f;
    float h = 0.0f;

    public final EmitSize init() {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        // preserveAspect comes from parsing, not from link resolution, so it has to be copied onto
        // each instance here or the instance would keep false.
        bb_std_lang.as(EmitSize.class, m_instance).preserveAspect = preserveAspect;
        return 0;
    }

    @Override
    public final int p_Parse(String param0) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        // The parsed phrase is read back from the static m_parsed that the previous call fills in.
        c_Phrase phrase1 = c_Phrase.m_parsed.p_PopTupleContents();

        EmitSize doodad = EmitSizePool.allocate();
        doodad.m_flags = c_Language.m_Flags | 2;
        // A missing boolean falls back to false, which means the exact width and height are used.
        doodad.preserveAspect = phrase1.popBool(false);
        m_gelForDoodads().p_AppendDoodad(doodad);
        phrase1.p_Shelve();
        return 0;
    }

    @Override
    public final int p_ResolveLinks() {
        w = GelEmitter.xSize;
        h = GelEmitter.ySize;
        super.p_ResolveLinks();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        c_GelRect gelrect = bb_std_lang.as(c_GelRect.class, gel);
        // The handle is kept as a fraction of the size so it stays at the same relative point
        // after resizing, e.g. hx 16 on width 32 gives 0.5, and a new width 64 puts hx at 32.
        float cx = gelrect.m_hx / gelrect.m_w;
        float cy = gelrect.m_hy / gelrect.m_h;
        // With the aspect kept, only the emitter width is used and the height follows the old
        // ratio, e.g. a 32x16 rect given w 64 becomes 64x32.
        if (preserveAspect) {
            float aspect = gelrect.m_h / gelrect.m_w;
            gelrect.m_w = w;
            gelrect.m_h = w * aspect;
            gelrect.m_hx = w * cx;
            gelrect.m_hy = gelrect.m_h * cy;
        } else {
            gelrect.m_w = w;
            gelrect.m_h = h;
            gelrect.m_hx = w * cx;
            gelrect.m_hy = h * cy;
        }
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new EmitSize().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

}
