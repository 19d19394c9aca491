package uk.seltedor.newstarsoccergstory;

/**
 * Animates one bone's position, as an offset from its setup position, by interpolating between
 * keyed frames. The scale timeline extends it with the same frame layout.
 */
class c_SpineTranslateTimeline extends c_SpineCurveTimeline
{
	float[] m_Frames = bb_std_lang.emptyFloatArray;
	int m_BoneIndex = 0;
	public final c_SpineTranslateTimeline m_SpineTranslateTimeline_new(){
		super.m_SpineCurveTimeline_new(0);
		return this;
	}
	/**
	 * Writes the keyed x,y at the time into t_xy; false before the first key.
	 */
	public final boolean p_ValueAt( float t_time,float[] t_xy ){
		if( t_time<this.m_Frames[0] ){
			return false;
		}
		// Frames hold 3 values each: time, x, y.
		if( t_time>=this.m_Frames[bb_std_lang.length(this.m_Frames)-3] ){
			t_xy[0]=this.m_Frames[bb_std_lang.length(this.m_Frames)-2];
			t_xy[1]=this.m_Frames[bb_std_lang.length(this.m_Frames)-1];
			return true;
		}
		int t_i=c_SpineAnimation.m_BinarySearch(this.m_Frames,t_time,3);
		float t_prevX=this.m_Frames[t_i-2];
		float t_prevY=this.m_Frames[t_i-1];
		float t_frameTime=this.m_Frames[t_i];
		float t_percent=1.0f-(t_time-t_frameTime)/(this.m_Frames[t_i-3]-t_frameTime);
		t_percent=this.p_GetCurvePercent(t_i/3-1,bb_math2.g_Max2(0.0f,bb_math2.g_Min2(1.0f,t_percent)));
		t_xy[0]=t_prevX+(this.m_Frames[t_i+1]-t_prevX)*t_percent;
		t_xy[1]=t_prevY+(this.m_Frames[t_i+2]-t_prevY)*t_percent;
		return true;
	}
	static float[] m_xy = new float[2];
	@Override
	public void p_Apply3( c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List33 t_firedEvents,float t_alpha ){
		if( !this.p_ValueAt(t_time,m_xy) ){
			return;
		}
		c_SpineBone t_bone=t_skeleton.m_Bones[this.m_BoneIndex];
		t_bone.m_X+=(t_bone.m_Data.m_X+m_xy[0]-t_bone.m_X)*t_alpha;
		t_bone.m_Y+=(t_bone.m_Data.m_Y+m_xy[1]-t_bone.m_Y)*t_alpha;
	}
	@Override
	public final int p_Imprt(){
		this.m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		this.m_Frames=c_Spinary.m_pp.p_PeekFloatArray(0);
		this.m_curves=c_Spinary.m_pp.p_PeekFloatArray(0);
		return 0;
	}
}
