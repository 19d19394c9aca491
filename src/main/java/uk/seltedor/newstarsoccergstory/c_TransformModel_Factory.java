/*
 * Parses a scene entry into a c_GelTransformModel and appends it to the screen. The first popped
 * string names the model buffer, and the second names the static model looked up in
 * c_StaticModel.map. The phrase is shelved only after both strings are read.
 */
package uk.seltedor.newstarsoccergstory;

class c_TransformModel_Factory extends c_SceneFactory implements c_BufferParsable {
    public final c_TransformModel_Factory m_TransformModel_Factory_new() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String str) {
        c_GelTransformModel model = c_Instance10.m_Allocate();
        c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        model.m_buffer = c_ModelBuffer.m_Get(phrase.p_PopString(""));
        model.m_model = c_StaticModel.map.p_Get(phrase.p_PopString(""));
        c_SceneFactory.m_AppendToScreen(model);
        phrase.p_Shelve();
        return 0;
    }
}
