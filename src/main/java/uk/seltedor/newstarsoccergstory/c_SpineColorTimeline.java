/*
 * Animates one slot's RGBA colour from keyframes stored five floats apiece. Between keys it
 * interpolates, shaping the progress with the curve data inherited from c_SpineCurveTimeline, then
 * blends the result into the slot by alpha. p_Imprt loads the slot index, frames and curves from
 * the shared reader in that order.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineColorTimeline extends c_SpineCurveTimeline
{
	float[] m_Frames = bb_std_lang.emptyFloatArray;
	int m_SlotIndex = 0;
	public final c_SpineColorTimeline m_SpineColorTimeline_new(){
		super.m_SpineCurveTimeline_new(0);
		return this;
	}
	public final c_SpineColorTimeline m_SpineColorTimeline_new2( int t_frameCount ){
		super.m_SpineCurveTimeline_new(t_frameCount);
		this.m_Frames = new float[t_frameCount*5];
		return this;
	}
	@Override
	public final void p_Apply3( c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List33 t_firedEvents,float t_alpha ){
		// Before the first key the slot is left untouched.
		if( t_time<this.m_Frames[0] ){
			return;
		}
		// Frames hold 5 values each: time, r, g, b, a
		float t_r;
		float t_g;
		float t_b;
		float t_a;
		// At or past the last key the last colour holds; t_i is the final index, so t_i-3..t_i are
		// r, g, b, a.
		if( t_time>=this.m_Frames[bb_std_lang.length(this.m_Frames)-5] ){
			int t_i=bb_std_lang.length(this.m_Frames)-1;
			t_r=this.m_Frames[t_i-3];
			t_g=this.m_Frames[t_i-2];
			t_b=this.m_Frames[t_i-1];
			t_a=this.m_Frames[t_i];
		}else{
			// The returned index is treated as the time of the following key; the previous key's
			// colour sits just before it and its time at t_i2-5.
			int t_i2=c_SpineAnimation.m_BinarySearch(this.m_Frames,t_time,5);
			float t_r12=this.m_Frames[t_i2-4];
			float t_g12=this.m_Frames[t_i2-3];
			float t_b12=this.m_Frames[t_i2-2];
			float t_a12=this.m_Frames[t_i2-1];
			float t_frameTime=this.m_Frames[t_i2];
			// Example: previous key at 1.0, next at 2.0, time 1.25 gives 1-(-0.75/-1) = 0.25,
			// which is clamped to 0..1 and shaped by segment t_i2/5-1.
			float t_percent=1.0f-(t_time-t_frameTime)/(this.m_Frames[t_i2-5]-t_frameTime);
			t_percent=this.p_GetCurvePercent(t_i2/5-1,bb_math2.g_Max2(0.0f,bb_math2.g_Min2(1.0f,t_percent)));
			t_r=t_r12+(this.m_Frames[t_i2+1]-t_r12)*t_percent;
			t_g=t_g12+(this.m_Frames[t_i2+2]-t_g12)*t_percent;
			t_b=t_b12+(this.m_Frames[t_i2+3]-t_b12)*t_percent;
			t_a=t_a12+(this.m_Frames[t_i2+4]-t_a12)*t_percent;
		}
		c_SpineSlot t_slot=t_skeleton.m_Slots[this.m_SlotIndex];
		// Partial alpha moves the slot part way. Example: alpha 0.5 from red 0 toward 1 gives 0.5.
		if( t_alpha<1.0 ){
			t_slot.m_R+=(t_r-t_slot.m_R)*t_alpha;
			t_slot.m_G+=(t_g-t_slot.m_G)*t_alpha;
			t_slot.m_B+=(t_b-t_slot.m_B)*t_alpha;
			t_slot.m_A+=(t_a-t_slot.m_A)*t_alpha;
		}else{
			t_slot.m_R=t_r;
			t_slot.m_G=t_g;
			t_slot.m_B=t_b;
			t_slot.m_A=t_a;
		}
	}
	@Override
	public final int p_Imprt(){
		// The read order must match the stored order: slot index, frame array, curve array.
		this.m_SlotIndex=c_Spinary.m_pp.p_PeekInt();
		this.m_Frames=c_Spinary.m_pp.p_PeekFloatArray(0);
		this.m_curves=c_Spinary.m_pp.p_PeekFloatArray(0);
		return 0;
	}
}
