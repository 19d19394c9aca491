/*
 * Spinner doodad that copies spin and angular drag from the emitter's static values when links
 * resolve; parsing takes no arguments and just appends a pooled instance.
 */
package uk.seltedor.newstarsoccergstory;

class EmitSpinner extends c_Spinner {

    static EmitSpinner pool = null;

    public final EmitSpinner init() {
        super.m_Spinner_new();
        return this;
    }

    @Override
    public final int p_Parse(String param0) {
        EmitSpinner doodad = EmitSpinnerPool.allocate();
        doodad.m_flags = c_Language.m_Flags;
        m_gelForDoodads().p_AppendDoodad(doodad);

        ParseBuffer.nextLine();
        return 0;
    }

    @Override
    public final int p_ResolveLinks() {
        // The fields are set before the base resolve so it works with the emitter's values.
        m_spin = GelEmitter.spin;
        m_angularDrag = GelEmitter.angularDrag;
        super.p_ResolveLinks();
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new EmitSpinner().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

}
