/*
 * Builds a cached draw node from a parsed tuple: a sub-surface array name, x, y, width, height,
 * angle and colour. The position and angle pass through the shared work transform, and sizes that
 * are zero fall back to the array's cell size. The node is attached to the current root parent if
 * there is one, then added to the loading screen and registered for doodads.
 */
package uk.seltedor.newstarsoccergstory;

class c_Draw_CachedFactory extends c_Draw_Factory{
    @Override
    public final int p_Parse(String buffer){
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_GelDrawCached cached = c_Instance15.m_Allocate();
        c_Phrase paramPhrase = c_Phrase.m_parsed.p_PopTupleContents();
        cached.m_subSurfaceArray = SubSurfaceArray.arrays.p_Get(paramPhrase.p_PopString(""));
        c_SceneFactory.m_workTrans.p_SetIdentity();
        c_SceneFactory.m_workTrans.m_x = paramPhrase.p_PopFloat(0.0f);
        c_SceneFactory.m_workTrans.m_y = paramPhrase.p_PopFloat(0.0f);
        float paramW = paramPhrase.p_PopFloat(0.0f);
        float paramH = paramPhrase.p_PopFloat(0.0f);
        c_SceneFactory.m_workTrans.p_SetAngle(paramPhrase.p_PopFloat(0.0f));
        // With format 1 the width and height values are end coordinates. The subtraction uses the
        // x and y before the origin adjustment, so x 10 and a value of 50 give a width of 40.
        if(m_fmt == 1){
            paramW -= c_SceneFactory.m_workTrans.m_x;
            paramH -= c_SceneFactory.m_workTrans.m_y;
        }
        // Adjusted against the origin at the top of the origin stack before the position and angle
        // are copied to the node.
        c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
        // Zero sizes use the cell size minus 2. When only one is zero, the cell's aspect ratio is
        // kept: with a 34×18 cell, giving 0 and 8 yields width 8 × 32 / 16 = 16.
        if(paramW == 0.0f && paramH == 0.0f){
            paramW = (float)(cached.m_subSurfaceArray.cellWidth - 2);
            paramH = (float)(cached.m_subSurfaceArray.cellHeight - 2);
        }else{
            if(paramW == 0.0f){
                paramW = paramH * (float)(cached.m_subSurfaceArray.cellWidth - 2) / ((float)(cached.m_subSurfaceArray.cellHeight - 2));
            }else{
                if(paramH == 0.0f){
                    paramH = paramW * (float)(cached.m_subSurfaceArray.cellHeight - 2) / ((float)(cached.m_subSurfaceArray.cellWidth - 2));
                }
            }
        }
        cached.m_source = null;
        cached.m_cleanKey = -1;
        cached.m_trans.m_x = c_SceneFactory.m_workTrans.m_x;
        cached.m_trans.m_y = c_SceneFactory.m_workTrans.m_y;
        cached.m_w = paramW;
        cached.m_h = paramH;
        cached.m_parent = null;
        cached.m_colour = paramPhrase.p_PopColour(null);
        cached.m_trans.p_SetAngle(c_SceneFactory.m_workTrans.m_angle);
        // A negative stack top means there is no root, so the node stays without a parent.
        if(c_SceneFactory.m_rootStackTop >= 0){
            c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].p_AddChild(cached);
        }
        cached.p_ParseCaveats();
        GScreen.m_loading.content.addLast(cached);
        c_SceneFactory.m_SetGelForDoodads(cached);
        paramPhrase.p_Shelve();
        return 0;
    }
    public final c_Draw_CachedFactory m_Draw_CachedFactory_new(int fmt){
        super.m_Draw_Factory_new2();
        m_fmt = fmt;
        return this;
    }
    public final c_Draw_CachedFactory m_Draw_CachedFactory_new2(){
        super.m_Draw_Factory_new2();
        return this;
    }
}
