package uk.seltedor.newstarsoccergstory;

class StaticModelFactory implements BufferParsable {

    public final StaticModelFactory init() {
        return this;
    }
    @Override
    public final int parse(String buf){

        Phrase p = Phrase.parseFromBuffer(null,0).popTupleContents();

        String id =p.popString("");

        // An id already in the map is not loaded again. The phrase is still shelved.
        if (StaticModel.map.get(id) != null) {
            p.shelve();
        } else {

            String fileName = p.popString("");
            DataReader reader = new DataReader().init(GameScreen.screensPath.findFile(fileName + ".3DM"));

            StaticModel model = new StaticModel().initStaticModel();

            // The leading int is read and not used.
            reader.peekInt();
            model.tris = reader.peekShortArray(0);
            model.polyCornerCount = bb_std_lang.length(model.tris);
            model.uvs = reader.peekFloatArray(0);
            // Two floats per vertex. With 12 uv floats this gives 6 vertices, and the verts read
            // below asks for 6*3*2 = 36 floats.
            model.vertCount = bb_std_lang.length(model.uvs) / 2;
            reader.peekInt();
            model.verts = reader.peekFloatArray((model.vertCount * 3) * 2);

            StaticModel.map.set(id, model);

            p.shelve();
        }
        return 0;
    }
}
