/*
 * Builds one animated model instance from a tuple in the parse buffer and appends it to the
 * screen. The tuple is read in a fixed order: model buffer name, animation name, weight (default
 * 1), start frame (default 0), speed (default 1) and a play flag (default 1). Reordering the reads
 * would shift every field that follows.
 */
package uk.seltedor.newstarsoccergstory;

class c_ModelAnimInstance_Factory extends c_SceneFactory implements c_BufferParsable {
    public final c_ModelAnimInstance_Factory m_ModelAnimInstance_Factory_new() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String t_line) {
        c_GelModelAnimInstance t_en = c_Instance24.m_Allocate();
        c_Phrase t_val = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        t_en.m_buffer = c_ModelBuffer.m_Get(t_val.p_PopString(""));
        t_en.m_trans.p_SetIdentity();
        String t_animName = t_val.p_PopString("");
        // An empty animation name leaves the instance without an animation.
        if (t_animName.length() > 0) {
            t_en.p_SetAnim2(GScreen.m_loading.p_GetAnimation(t_animName));
        }
        t_en.m_weight = t_val.p_PopFloat(1.0f);
        t_en.m_frame = t_val.p_PopFloat(0.0f);
        t_en.m_speed = t_val.p_PopFloat(1.0f);
        // Playback starts from the parsed frame and speed only if the flag is non-zero.
        if (t_val.p_PopInt(1) != 0) {
            t_en.p_Play3(t_en.m_frame, t_en.m_speed);
        }
        // The factory's shared work transform is applied after the identity reset, so the model
        // takes the placement that the factory currently holds.
        t_en.m_trans.p_Clone2(c_SceneFactory.m_workTrans);
        c_SceneFactory.m_AppendToScreen(t_en);
        // The tuple is shelved once every field has been read.
        t_val.p_Shelve();
        return 0;
    }
}
