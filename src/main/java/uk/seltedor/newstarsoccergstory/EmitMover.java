/*
 * Mover doodad that copies velocity, drag and acceleration from the emitter's static values when
 * links resolve; parsing takes no arguments and just appends a pooled instance.
 */
package uk.seltedor.newstarsoccergstory;

class EmitMover extends c_Mover {

    static EmitMover pool = null;

    public final EmitMover init() {
        super.m_Mover_new();
        return this;
    }

    @Override
    public final int p_Parse(String param0) {
        EmitMover doodad = EmitMoverPool.allocate();
        doodad.m_flags = c_Language.m_Flags;
        m_gelForDoodads().p_AppendDoodad(doodad);

        ParseBuffer.nextLine();
        return 0;
    }

    @Override
    public final int p_ResolveLinks() {
        m_xVel = GelEmitter.xVel;
        m_yVel = GelEmitter.yVel;
        m_drag = GelEmitter.drag;
        m_xAcc = GelEmitter.xAcc;
        m_yAcc = GelEmitter.yAcc;
        // The fields are filled before the base resolve runs, so anything it does with them sees
        // the emitter values.
        super.p_ResolveLinks();
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new EmitMover().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

}
