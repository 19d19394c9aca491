/*
 * Builds a dissolve gel from the shared parse buffer, reading x, y, width, height, angle and
 * colour in that order. The position and angle go into the shared work transform. That transform
 * is combined with the inverse of the current origin before it is copied into the gel. The gel is
 * parented to the top of the root stack if there is one, queued on the loading screen, and becomes
 * the gel that following doodads attach to.
 */
package uk.seltedor.newstarsoccergstory;

class c_Dissolve_Factory extends c_SceneFactory implements c_BufferParsable {
    public final c_Dissolve_Factory m_Dissolve_Factory_new() {
        super.m_SceneFactory_new();
        return this;
    }
    @Override
    public final int p_Parse(String buffer) {
        c_Phrase params = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        // The shared work transform is reset first so that nothing from an earlier parse carries
        // over.
        c_SceneFactory.m_workTrans.p_SetIdentity();
        c_SceneFactory.m_workTrans.m_x = params.p_PopFloat(0.0f);
        c_SceneFactory.m_workTrans.m_y = params.p_PopFloat(0.0f);
        float w = params.p_PopFloat(0.0f);
        float h = params.p_PopFloat(0.0f);
        c_SceneFactory.m_workTrans.p_SetAngle(params.p_PopFloat(0.0f));
        c_GelDissolve dis = c_Instance35.m_Allocate();
        dis.m_w = w;
        dis.m_h = h;
        dis.m_colour = params.p_PopColour(null);
        c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
        dis.m_trans.p_Clone2(c_SceneFactory.m_workTrans);
        // A stack top below 0 means there is no root, and the gel stays unparented.
        if (c_SceneFactory.m_rootStackTop >= 0) {
            dis.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
        }
        dis.p_ParseCaveats();
        params.p_Shelve();
        GScreen.m_loading.content.addLast(dis);
        c_SceneFactory.m_SetGelForDoodads(dis);
        return 0;
    }
}
