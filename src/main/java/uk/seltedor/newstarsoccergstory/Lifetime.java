/*
 * Doodad that gives a GEL a lifespan. p_Parse reads a time in seconds, stores it in milliseconds
 * and attaches the doodad to the current GEL. Each update works out the elapsed fraction and
 * queues the GEL for shelving once the time has passed. p_ImprintInstance copies the duration into
 * the instance and restarts its clock.
 */
package uk.seltedor.newstarsoccergstory;

class Lifetime extends c_Doodad {
    static Lifetime pool;
    int duration = 0;
    int expireAt = 0;
    float fraction = 0.0F;

    public Lifetime init() {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        Lifetime inst = bb_std_lang.as(Lifetime.class, this.m_instance);
        inst.duration = this.duration;
        // Expiry is recomputed from the current game time, so each imprinted instance gets the
        // full duration counted from its creation.
        inst.expireAt = bb_timers.g_gameMS + this.duration;
        return 0;
    }

    @Override
    public int p_Parse(String passdata) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        Lifetime thisDoodad = LifetimePool.allocate();
        thisDoodad.m_flags = c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(thisDoodad);
        c_Phrase actionPhrase = c_Phrase.m_parsed;
        c_Phrase phrase = actionPhrase.p_PopTupleContents();
        // Seconds are converted to whole milliseconds, so 1.5 gives 1500.
        thisDoodad.duration = (int) (phrase.p_PopFloat(0.0F) * 1000.0F);
        thisDoodad.expireAt = bb_timers.g_gameMS + thisDoodad.duration;
        thisDoodad.p_ParseCaveats();
        phrase.p_Shelve();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel graphicalElement) {
        // The fraction runs from 0 at the start to 1 at expiry. With a duration of 1000 and 250 ms
        // left, it is 0.75.
        fraction = 1.0F - (float) (expireAt - bb_timers.g_gameMS) / (float) duration;
        // The comparison is strictly greater, so the GEL is still kept during the exact expiry
        // millisecond.
        if (bb_timers.g_gameMS > expireAt) {
            graphicalElement.enterShelfQueue();
        }
        return 0;
    }

    @Override
    public c_Instantiatable p__Fact() {
        return new Lifetime().init();
    }

    @Override
    public c_Instantiatable p__Pool() {
        return pool;
    }
}
