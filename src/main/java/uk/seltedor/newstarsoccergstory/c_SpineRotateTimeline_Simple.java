package uk.seltedor.newstarsoccergstory;

/**
 * One angle per key, keys on every other 60 Hz frame from key m_s, as in the simple translate
 * timeline.
 */
class c_SpineRotateTimeline_Simple implements c_SpineTimeline{
	int m_BoneIndex = 0;
	int m_s = 0;
	int m_e = 0;
	float[] m_amounts = bb_std_lang.emptyFloatArray;
	public final c_SpineRotateTimeline_Simple m_SpineRotateTimeline_Simple_new(){
		return this;
	}
	@Override
	public final void p_Apply3(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List33 t_firedEvents,float t_alpha){
		c_SpineBone t_bone=t_skeleton.m_Bones[m_BoneIndex];
		int t_frame=(int)(60.0f*t_time);
		int t_ci=t_frame>>1;
		if(t_ci<m_s){
			return;
		}
		if(t_ci>=m_e){
			t_ci=m_e;
			t_frame=0;
		}
		int t_vi=t_ci-m_s;
		float t_angle=m_amounts[t_vi];
		// An odd frame lies halfway to the next key, the shorter way round.
		if((t_frame&1)!=0){
			t_angle+=c_SpineRotateTimeline.m_Wrap(m_amounts[t_vi+1]-t_angle)*0.5f;
		}
		t_bone.m_Rotation+=c_SpineRotateTimeline.m_Wrap(t_bone.m_Data.m_Rotation+t_angle-t_bone.m_Rotation)*t_alpha;
	}
	@Override
	public final int p_Imprt(){
		m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		m_s=c_Spinary.m_pp.p_PeekInt();
		m_amounts=c_Spinary.m_pp.p_PeekFloatArray(0);
		m_e=m_s+bb_std_lang.length(m_amounts)-1;
		return 0;
	}
}
