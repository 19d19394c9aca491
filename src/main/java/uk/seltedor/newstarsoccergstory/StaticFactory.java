/*
 * Builds one static gel from the current parsed tuple. It takes a gel from the pool and queues it
 * on the loading screen. It then reads x, y and angle into the shared work transform and rebases
 * that transform against the top origin. Finally it copies the transform into the gel and parents
 * the gel to the top root. p_Parse runs parsing before configure, because configure reads
 * c_Phrase.m_parsed.
 */
package uk.seltedor.newstarsoccergstory;

class StaticFactory extends c_SceneFactory implements c_BufferParsable {

    public final StaticFactory init2(){
        super.m_SceneFactory_new();
        return this;
    }

    public final int configure(){
        final c_Phrase p = c_Phrase.m_parsed.p_PopTupleContents();

        final c_GelStatic gel = GelStaticPool.allocate();
        c_SceneFactory.m_SetGelForDoodads(gel);
        GScreen.m_loading.content.addLast(gel);
        // The work transform is shared by every factory, so it is reset first to drop anything a
        // previous configure left in it.
        c_SceneFactory.m_workTrans.p_SetIdentity();
        // Missing values default to 0.0, so an empty tuple places the gel at the origin with no
        // rotation.
        c_SceneFactory.m_workTrans.m_x = p.p_PopFloat(0.0f);
        c_SceneFactory.m_workTrans.m_y = p.p_PopFloat(0.0f);
        c_SceneFactory.m_workTrans.p_SetAngle(p.p_PopFloat(0.0f));

        gel.p_ParseCaveats();

        // Makes the position relative to the current origin frame rather than the world frame.
        c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
        gel.m_trans.p_Clone2(c_SceneFactory.m_workTrans);
        gel.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
        p.p_Shelve();

        return 0;
    }

    @Override
    public final int p_Parse(String buffer){
        c_Phrase.m_ParseFromBuffer(null,0);
        this.configure();
        return 0;
    }
}
