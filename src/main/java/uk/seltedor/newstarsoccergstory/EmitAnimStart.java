package uk.seltedor.newstarsoccergstory;

class EmitAnimStart extends c_Doodad {

    static EmitAnimStart pool = null;

    float frame = 0.0f;

    public final EmitAnimStart init() {
        super.init();
        return this;
    }

    @Override
    public final int parse(String param0) {
        EmitAnimStart doodad = EmitAnimStartPool.allocate();
        doodad.flags = c_Language.m_Flags | 2;
        gelForDoodads().appendDoodad(doodad);

        ParseBuffer.nextLine();
        return 0;
    }

    @Override
    public final int resolveLinks() {
        // Takes the emitter's animStart at link time, so each particle keeps the value current
        // when it was linked.
        frame = GelEmitter.animStart;
        super.resolveLinks();
        return 0;
    }

    @Override
    public final int update2(c_Gel gel) {
        // update2 expects the gel to be a GelAnimInstance; its frame is overwritten on every call.
        c_GelAnimInstance gai = bb_std_lang.as(c_GelAnimInstance.class, gel);
        gai.m_frame = frame;
        return 0;
    }

    @Override
    public final c_Instantiatable fact() {
        return new EmitAnimStart().init();
    }

    @Override
    public final c_Instantiatable pool() {
        return pool;
    }
}
