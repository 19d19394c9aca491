/*
 * Loads a static model named by a parsed tuple of id and file name from its .3DM file, and caches
 * it in c_StaticModel.map. Ids already in the map are skipped.
 */
package uk.seltedor.newstarsoccergstory;

class StaticModelFactory implements c_BufferParsable {

    public final StaticModelFactory init() {
        return this;
    }
    @Override
    public final int p_Parse(String buf){

        c_Phrase p = c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();

        String id =p.p_PopString("");

        // On a duplicate id the file name is never popped or read, and only the phrase is shelved.
        if (c_StaticModel.map.get(id) != null) {
            p.p_Shelve();
        } else {

            String fileName = p.p_PopString("");
            c_PeePok reader = new c_PeePok().m_PeePok_new(GScreen.screensPath.p_FindFile(fileName + ".3DM"));

            c_StaticModel model = new c_StaticModel().initStaticModel();

            // This leading int is read and discarded.
            reader.p_PeekInt();
            model.tris = reader.p_PeekShortArray(0);
            model.m_polyCornerCount = bb_std_lang.length(model.tris);
            model.uvs = reader.p_PeekFloatArray(0);
            // UVs hold two floats per vertex, so 8 UV floats give 4 vertices.
            model.m_vertCount = bb_std_lang.length(model.uvs) / 2;
            reader.p_PeekInt();
            // For 4 vertices the argument is 4*3*2 = 24.
            model.verts = reader.p_PeekFloatArray((model.m_vertCount * 3) * 2);

            c_StaticModel.map.set(id, model);

            p.p_Shelve();
        }
        return 0;
    }
}
