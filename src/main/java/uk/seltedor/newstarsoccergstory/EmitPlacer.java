/*
 * Doodad that captures the emitter's start position and angle when links resolve, then offsets and
 * rotates the transform of the element it drives on each update.
 */
package uk.seltedor.newstarsoccergstory;

class EmitPlacer extends c_Doodad {

    static EmitPlacer pool = null;

    float x = 0.0f;
    float y = 0.0f;
    float angle = 0.0f;

    public final EmitPlacer init() {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final int p_Parse(String param0) {
        EmitPlacer doodad = EmitPlacerPool.allocate();
        doodad.m_flags = c_Language.m_Flags | 2;
        m_gelForDoodads().p_AppendDoodad(doodad);

        ParseBuffer.nextLine();
        return 0;
    }

    @Override
    public final int p_ResolveLinks() {
        x = GelEmitter.xStart;
        y = GelEmitter.yStart;
        angle = GelEmitter.angle;
        super.p_ResolveLinks();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        // The offsets are added, not assigned, so placement stacks on the transform's current
        // position, e.g. a transform at (10, 0) with x 5 ends at (15, 0).
        gel.m_trans.m_x += x;
        gel.m_trans.m_y += y;
        // Rotation is applied after the translation has been added.
        gel.m_trans.p_Rotate(angle);
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new EmitPlacer().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

}
