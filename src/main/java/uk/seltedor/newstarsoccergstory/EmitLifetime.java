/*
 * Lifetime doodad whose duration comes from the emitter's particle lifetime instead of from parsed
 * arguments; parsing only appends a pooled instance to the current doodad target.
 */
package uk.seltedor.newstarsoccergstory;

class EmitLifetime extends Lifetime {

    static EmitLifetime pool = null;

    public final EmitLifetime init() {
        super.init();
        return this;
    }

    @Override
    public final int p_Parse(String param0) {
        EmitLifetime doodad = EmitLifetimePool.allocate();
        doodad.m_flags = c_Language.m_Flags;
        m_gelForDoodads().p_AppendDoodad(doodad);

        ParseBuffer.nextLine();
        return 0;
    }

    @Override
    public final int p_ResolveLinks() {
        duration = GelEmitter.particleLifetime;
        // Expiry is an absolute game-millisecond time, e.g. duration 500 resolved at gameMS 12000
        // expires at 12500.
        expireAt = bb_timers.g_gameMS + duration;
        super.p_ResolveLinks();
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new EmitLifetime().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

}
