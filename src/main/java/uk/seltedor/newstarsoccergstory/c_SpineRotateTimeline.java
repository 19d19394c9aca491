package uk.seltedor.newstarsoccergstory;

/**
 * Animates one bone's rotation, in degrees relative to its setup rotation, by interpolating
 * between keyed frames.
 */
class c_SpineRotateTimeline extends c_SpineCurveTimeline
{
	float[] m_Frames = bb_std_lang.emptyFloatArray;
	int m_BoneIndex = 0;
	public final c_SpineRotateTimeline m_SpineRotateTimeline_new(){
		super.m_SpineCurveTimeline_new(0);
		return this;
	}
	/**
	 * Brings an angle difference into -180..180, so 270 becomes -90.
	 */
	public static float m_Wrap( float t_amount ){
		while( t_amount>180.0f ){
			t_amount-=360.0f;
		}
		while( t_amount<-180.0f ){
			t_amount+=360.0f;
		}
		return t_amount;
	}
	@Override
	public final void p_Apply3( c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List33 t_firedEvents,float t_alpha ){
		if( t_time<this.m_Frames[0] ){
			return;
		}
		// Frames hold 2 values each: time, angle. The shorter way round is taken between keys.
		c_SpineBone t_bone=t_skeleton.m_Bones[this.m_BoneIndex];
		float t_angle;
		if( t_time>=this.m_Frames[bb_std_lang.length(this.m_Frames)-2] ){
			t_angle=this.m_Frames[bb_std_lang.length(this.m_Frames)-1];
		}else{
			int t_i=c_SpineAnimation.m_BinarySearch(this.m_Frames,t_time,2);
			float t_prevAngle=this.m_Frames[t_i-1];
			float t_frameTime=this.m_Frames[t_i];
			float t_percent=1.0f-(t_time-t_frameTime)/(this.m_Frames[t_i-2]-t_frameTime);
			t_percent=this.p_GetCurvePercent(t_i/2-1,bb_math2.g_Max2(0.0f,bb_math2.g_Min2(1.0f,t_percent)));
			t_angle=t_prevAngle+m_Wrap(this.m_Frames[t_i+1]-t_prevAngle)*t_percent;
		}
		t_bone.m_Rotation+=m_Wrap(t_bone.m_Data.m_Rotation+t_angle-t_bone.m_Rotation)*t_alpha;
	}
	@Override
	public final int p_Imprt(){
		this.m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		this.m_Frames=c_Spinary.m_pp.p_PeekFloatArray(0);
		this.m_curves=c_Spinary.m_pp.p_PeekFloatArray(0);
		return 0;
	}
}
