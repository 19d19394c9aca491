package uk.seltedor.newstarsoccergstory;

/**
 * Keyed values multiply the bone's setup scale, so a key of 2 doubles it.
 */
class c_SpineScaleTimeline extends c_SpineTranslateTimeline
{
	public final c_SpineScaleTimeline m_SpineScaleTimeline_new(){
		super.m_SpineTranslateTimeline_new();
		return this;
	}
	@Override
	public final void p_Apply3( c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List33 t_firedEvents,float t_alpha ){
		if( !this.p_ValueAt(t_time,m_xy) ){
			return;
		}
		c_SpineBone t_bone=t_skeleton.m_Bones[this.m_BoneIndex];
		t_bone.m_ScaleX+=(t_bone.m_Data.m_ScaleX*m_xy[0]-t_bone.m_ScaleX)*t_alpha;
		t_bone.m_ScaleY+=(t_bone.m_Data.m_ScaleY*m_xy[1]-t_bone.m_ScaleY)*t_alpha;
	}
}
