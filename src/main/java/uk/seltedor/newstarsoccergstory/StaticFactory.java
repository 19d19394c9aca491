package uk.seltedor.newstarsoccergstory;

class StaticFactory extends SceneFactory implements BufferParsable {

    public final StaticFactory init2(){
        super.init();
        return this;
    }

    public final int configure(){
        // The tuple holds x, y and angle, and each defaults to 0.
        final Phrase p = Phrase.parsed.popTupleContents();

        final StaticGraphicalElement gel = GelStaticPool.allocate();
        SceneFactory.setGelForDoodads(gel);
        GameScreen.loading.content.addLast(gel);
        SceneFactory.workTrans.setIdentity();
        SceneFactory.workTrans.x = p.popFloat(0.0f);
        SceneFactory.workTrans.y = p.popFloat(0.0f);
        SceneFactory.workTrans.setAngle(p.popFloat(0.0f));

        gel.parseCaveats();

        // The transform is made relative to the current origin before it is copied into the
        // element.
        SceneFactory.workTrans.invConcat(SceneFactory.origin[SceneFactory.originStack]);
        gel.trans.cloneFrom(SceneFactory.workTrans);
        // The parent is whatever root is on top of the stack at this point.
        gel.setParent(SceneFactory.rootStack[SceneFactory.rootStackTop]);
        p.shelve();

        return 0;
    }

    @Override
    public final int parse(String buffer){
        Phrase.parseFromBuffer(null,0);
        this.configure();
        return 0;
    }
}
