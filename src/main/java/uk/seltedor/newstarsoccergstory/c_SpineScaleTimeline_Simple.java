package uk.seltedor.newstarsoccergstory;

/**
 * An x,y scale pair per key, keys on every other 60 Hz frame from key m_s, as in the simple
 * translate timeline. Keyed values multiply the setup scale.
 */
class c_SpineScaleTimeline_Simple implements c_SpineTimeline{
	int m_BoneIndex = 0;
	int m_s = 0;
	int m_e = 0;
	float[] m_amounts = bb_std_lang.emptyFloatArray;
	public final c_SpineScaleTimeline_Simple m_SpineScaleTimeline_Simple_new(){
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
		t_vi+=t_vi;
		float t_sx=m_amounts[t_vi];
		float t_sy=m_amounts[t_vi+1];
		if((t_frame&1)!=0){
			t_sx=(t_sx+m_amounts[t_vi+2])*0.5f;
			t_sy=(t_sy+m_amounts[t_vi+3])*0.5f;
		}
		t_bone.m_ScaleX+=(t_bone.m_Data.m_ScaleX*t_sx-t_bone.m_ScaleX)*t_alpha;
		t_bone.m_ScaleY+=(t_bone.m_Data.m_ScaleY*t_sy-t_bone.m_ScaleY)*t_alpha;
	}
	@Override
	public final int p_Imprt(){
		m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		m_s=c_Spinary.m_pp.p_PeekInt();
		m_amounts=c_Spinary.m_pp.p_PeekFloatArray(0);
		m_e=m_s+bb_std_lang.length(m_amounts)/2-1;
		return 0;
	}
}
