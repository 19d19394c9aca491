/*
 * Sets a slot colour from a table of packed ints sampled 60 times per second from start time m_s,
 * with no interpolation between entries. Red is in the low byte and alpha in the top byte.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineColourTimeline_Simple implements c_SpineTimeline
{
	int m_SlotIndex = 0;
	int[] m_cols = bb_std_lang.emptyIntArray;
	float m_s = 0.0f;
	int m_e = 0;
	public final c_SpineColourTimeline_Simple m_SpineColourTimeline_Simple_new(){
		return this;
	}
	@Override
	public final void p_Apply3( c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List33 t_firedEvents,float t_alpha ){
		c_SpineSlot t_slot=t_skeleton.m_Slots[this.m_SlotIndex];
		// One packed colour per frame at 60 frames per second, starting at m_s
		int t_frame=(int)((t_time-this.m_s)*60.0f);
		if( t_frame<0 ){
			return;
		}
		// Times beyond the table reuse the last entry.
		if( t_frame>=this.m_e ){
			t_frame=this.m_e;
		}
		int t_col=this.m_cols[t_frame];
		// Each byte is scaled to 0..1 by dividing by 255.
		float t_r=((float)(t_col&255))/255.0f;
		float t_g=((float)(t_col>>8&255))/255.0f;
		float t_b=((float)(t_col>>16&255))/255.0f;
		float t_a=((float)((t_col>>24)&255))/255.0f;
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
		this.m_SlotIndex=c_Spinary.m_pp.p_PeekInt();
		this.m_s=c_Spinary.m_pp.p_PeekFloat();
		this.m_cols=c_Spinary.m_pp.p_PeekIntArray(0);
		// m_e is the index of the last entry, not the count.
		this.m_e=bb_std_lang.length(this.m_cols)-1;
		return 0;
	}
}
