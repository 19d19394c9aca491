package uk.seltedor.newstarsoccergstory;

class c_Spine_Factory extends c_SceneFactory implements c_BufferParsable{
    public final c_Spine_Factory m_Spine_Factory_new(){
        super.m_SceneFactory_new();
        return this;
    }
    @Override
    public final int p_Parse(String t_line){
        // Fields are popped in a fixed order: file, x, y and angle, then an optional animation
        // name, loop flag and loop count. Scene lines must follow this order.
        c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
        SpineGraphicalElement t_gel=c_Instance28.m_Allocate();
        t_gel.init(t_p.p_PopString(""),bb_spinemojo.g_spineMojoFileLoader);
        t_gel.m_trans.m_x=t_p.p_PopFloat(0.0f);
        t_gel.m_trans.m_y=t_p.p_PopFloat(0.0f);
        t_gel.m_trans.p_SetAngle(t_p.p_PopFloat(0.0f));
        t_gel.m_trans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
        c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].p_AddChild(t_gel);
        String t_animationName=t_p.p_PopString("");
        if(t_animationName.length()>0){
            t_gel.setAnimation(t_animationName);
            // Looping is on only when the token is exactly "Loop". The loop flag and loop count
            // are read only when an animation is named.
            boolean t_looping=t_p.p_PopString("").compareTo("Loop")==0;
            int t_loops=t_p.p_PopInt(0);
            t_gel.setLooping2(t_looping,t_loops);
        }
        t_gel.p_ParseCaveats();
        GScreen.m_loading.content.addLast(t_gel);
        c_SceneFactory.m_SetGelForDoodads(t_gel);
        t_p.p_Shelve();
        return 0;
    }
}
