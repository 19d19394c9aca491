package uk.seltedor.newstarsoccergstory;

class EmitSpinner extends Spinner {

    static EmitSpinner pool = null;

    public final EmitSpinner init() {
        super.init();
        return this;
    }

    @Override
    public final int parse(String param0) {
        EmitSpinner doodad = EmitSpinnerPool.allocate();
        doodad.flags = Language.flags;
        gelForDoodads().appendDoodad(doodad);

        ParseBuffer.nextLine();
        return 0;
    }

    @Override
    public final int resolveLinks() {
        // Spin and angular drag are copied from the emitter's statics before the Spinner base
        // links.
        spin = GelEmitter.spin;
        angularDrag = GelEmitter.angularDrag;
        super.resolveLinks();
        return 0;
    }

    @Override
    public final Instantiatable fact() {
        return new EmitSpinner().init();
    }

    @Override
    public final Instantiatable pool() {
        return pool;
    }

}
