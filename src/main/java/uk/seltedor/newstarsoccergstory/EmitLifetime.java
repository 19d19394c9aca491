package uk.seltedor.newstarsoccergstory;

class EmitLifetime extends Lifetime {

    static EmitLifetime pool = null;

    public final EmitLifetime init() {
        super.init();
        return this;
    }

    @Override
    public final int parse(String param0) {
        EmitLifetime doodad = EmitLifetimePool.allocate();
        doodad.flags = c_Language.m_Flags;
        gelForDoodads().appendDoodad(doodad);

        ParseBuffer.nextLine();
        return 0;
    }

    @Override
    public final int resolveLinks() {
        duration = GelEmitter.particleLifetime;
        // Expiry counts from the game clock at link time; e.g. gameMS 5000 with lifetime 800 gives
        // expireAt 5800.
        expireAt = bb_timers.g_gameMS + duration;
        super.resolveLinks();
        return 0;
    }

    @Override
    public final c_Instantiatable fact() {
        return new EmitLifetime().init();
    }

    @Override
    public final c_Instantiatable pool() {
        return pool;
    }

}
