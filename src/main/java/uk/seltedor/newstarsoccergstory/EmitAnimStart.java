/*
 * Doodad that takes the emitter's animation start value when links resolve, then writes it as the
 * frame of the animation instance it drives on every update.
 */
package uk.seltedor.newstarsoccergstory;

class EmitAnimStart extends c_Doodad {

    static EmitAnimStart pool = null;

    float frame = 0.0f;

    public final EmitAnimStart init() {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final int p_Parse(String param0) {
        EmitAnimStart doodad = EmitAnimStartPool.allocate();
        doodad.m_flags = c_Language.m_Flags | 2;
        m_gelForDoodads().p_AppendDoodad(doodad);

        ParseBuffer.nextLine();
        return 0;
    }

    @Override
    public final int p_ResolveLinks() {
        // The value is read from the emitter's static field at resolve time, so each copy keeps
        // whatever value was current then.
        frame = GelEmitter.animStart;
        super.p_ResolveLinks();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        c_GelAnimInstance gai = bb_std_lang.as(c_GelAnimInstance.class, gel);
        gai.m_frame = frame;
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new EmitAnimStart().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }
}
