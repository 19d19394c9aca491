/*
 * Scene-factory step that reads one instruction: a name, then x, y and an angle. It looks up the
 * graphical elements under that name on the loading screen, clones each element's whole hierarchy,
 * and attaches every copy under the current root of the factory's root stack, placed by that
 * transform.
 */
package uk.seltedor.newstarsoccergstory;

class c_InstanceHelper extends c_SceneFactory implements c_BufferParsable{
    public final c_InstanceHelper m_InstanceHelper_new(){
        super.m_SceneFactory_new();
        return this;
    }
    
    //methods
    @Override
    public final int p_Parse(String buffer){
        c_Phrase.m_ParseFromBuffer(null,0);
        c_Phrase instruction=c_Phrase.m_parsed.p_PopTupleContents();
        c_ListWithIndex2 children=new c_ListWithIndex2().m_ListWithIndex_new();
        GScreen.m_loading.getGraphicalElements(children,instruction.p_PopString(""));
        // The placement is built in the shared work transform. x, y and angle each default to 0
        // when absent, and the result is then combined with the top entry of the origin stack.
        c_SceneFactory.m_workTrans.p_SetIdentity();
        c_SceneFactory.m_workTrans.m_x=instruction.p_PopFloat(0.0f);
        c_SceneFactory.m_workTrans.m_y=instruction.p_PopFloat(0.0f);
        c_SceneFactory.m_workTrans.p_SetAngle(instruction.p_PopFloat(0.0f));
        c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
        // instances start hidden when the instruction carries the hide parameter
        int flag=0;
        if(c_Phrase.m_parsed.p_GetParameter()==c_EX_Hide.m_inst){
            flag=1;
        }
        c_Node30 iter=children.p_FirstNode();
        while(iter!=null){
            // Each element is cloned with InstantiateHierarchy, so the source elements stay
            // unchanged. The assignment to m_flags replaces the whole field with 0 or 1.
            c_Gel gel=bb_std_lang.as(c_Gel.class,iter.p_Value().p_InstantiateHierarchy());
            c_SceneFactory.m_SetGelForDoodads(gel);
            gel.m_flags=flag;
            c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].p_AddChild(gel);
            // The world placement is stored as the baked transform first. The local transform is
            // then derived from it against the current root's baked transform.
            gel.m_bakedTrans.p_Clone2(c_SceneFactory.m_workTrans);
            gel.m_trans.p_GetLocal(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].m_bakedTrans,gel.m_bakedTrans);
            iter=iter.p_NextNode();
        }
        // All values have been popped by this point, so the phrase goes back to its pool.
        instruction.p_Shelve();
        return 0;
    }
}
