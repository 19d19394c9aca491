/*
 * Drives one bone's translation from packed keyframes. p_Imprt reads the bone index, the first key
 * index and a flat array of x,y offset pairs from the shared c_Spinary.m_pp reader, in that order.
 * p_Apply3 then picks the key for the given time and blends the bone toward its setup position
 * plus that offset.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineTranslateTimeline_Simple implements c_SpineTimeline{
    int m_BoneIndex = 0;
    int m_s = 0;
    int m_e = 0;
    float[] m_amounts = bb_std_lang.emptyFloatArray;
    public final c_SpineTranslateTimeline_Simple m_SpineTranslateTimeline_Simple_new(){
        return this;
    }
    @Override
    public final void p_Apply3(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List33 t_firedEvents,float t_alpha){
        c_SpineBone t_bone=t_skeleton.m_Bones[m_BoneIndex];
        // Time is sampled at 60 frames per second, and keys fall on every second frame, so the key
        // index is the frame halved; 0.525 s gives frame 31 and key 15.
        int t_frame=(int)(60.0f*t_time);
        int t_ci=t_frame>>1;
        if(t_ci<m_s){
            return;
        }
        if(t_ci>=m_e){
            // Past the last key: clamp and skip interpolation
            t_ci=m_e;
            t_frame=0;
        }
        // Each key is an x,y pair, so the offset is twice the key's distance from m_s; key 15 with
        // m_s 10 reads from offset 10.
        int t_vi=t_ci-m_s;
        t_vi+=t_vi;
        float t_nx=0.0f;
        float t_ny=0.0f;
        // Odd frames sit between two keys and take their average; the clamp above forces frame 0,
        // so the last key never reads a pair beyond it.
        if((t_frame&1)!=0){
            t_nx=(m_amounts[t_vi]+m_amounts[t_vi+2])*0.5f;
            t_ny=(m_amounts[t_vi+1]+m_amounts[t_vi+3])*0.5f;
        }else{
            t_nx=m_amounts[t_vi];
            t_ny=m_amounts[t_vi+1];
        }
        t_bone.m_X+=(t_bone.m_Data.m_X+t_nx-t_bone.m_X)*t_alpha;
        t_bone.m_Y+=(t_bone.m_Data.m_Y+t_ny-t_bone.m_Y)*t_alpha;
    }
    @Override
    public final int p_Imprt(){
        m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
        m_s=c_Spinary.m_pp.p_PeekInt();
        m_amounts=c_Spinary.m_pp.p_PeekFloatArray(0);
        // m_e is the last key index: eight floats give four keys, so m_e is m_s+3.
        m_e=m_s+bb_std_lang.length(m_amounts)/2-1;
        return 0;
    }
}
