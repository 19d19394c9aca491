/*
 * Collects into the caller's list the events whose key times are crossed when playback moves from
 * lastTime to time. Frame times and events are parallel arrays filled by p_Imprt. Wrap-around is
 * handled by recursing once to the end of the timeline and then continuing from the start.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineEventTimeline implements c_SpineTimeline
{
	float[] m_Frames = bb_std_lang.emptyFloatArray;
	c_SpineEvent[] m_Events = new c_SpineEvent[0];
	public final c_SpineEventTimeline m_SpineEventTimeline_new(){
		return this;
	}
	public final c_SpineEventTimeline m_SpineEventTimeline_new2( int t_frameCount ){
		this.m_Frames = new float[t_frameCount];
		this.m_Events = new c_SpineEvent[t_frameCount];
		return this;
	}
	@Override
	public final void p_Apply3( c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List33 t_firedEvents,float t_alpha ){
		// A null list means the caller wants no events.
		if( t_firedEvents==null ){
			return;
		}
		int t_frameCount=bb_std_lang.length(this.m_Frames);
		if( t_lastTime>t_time ){
			// Time wrapped around: fire the remaining events, then start again from the beginning
			this.p_Apply3(t_skeleton,t_lastTime,1.0E9f,t_firedEvents,t_alpha);
			t_lastTime=-1.0f;
		}else{
			// Playback was already past the last key, so nothing new fires.
			if( t_lastTime>=this.m_Frames[t_frameCount-1] ){
				return;
			}
		}
		if( t_time<this.m_Frames[0] ){
			return;
		}
		int t_i=0;
		if( t_lastTime<this.m_Frames[0] ){
			t_i=0;
		}else{
			// Steps back over keys that share one time so that every event at that time is
			// included. Example: frames [0,1,1,2] with the search landing on index 2 ends at index
			// 1.
			t_i=c_SpineAnimation.m_BinarySearch2(this.m_Frames,t_lastTime);
			float t_frame=this.m_Frames[t_i];
			while( t_i>0 ){
				if( this.m_Frames[t_i-1]!=t_frame ){
					break;
				}
				t_i-=1;
			}
		}
		// Keys are read in order and the loop stops at the first key later than time, so frames
		// must ascend.
		while( t_i<t_frameCount ){
			if( t_time<this.m_Frames[t_i] ){
				break;
			}
			// The stored event objects themselves are appended, so each firing reuses the same
			// instances.
			t_firedEvents.p_AddLast49(this.m_Events[t_i]);
			t_i+=1;
		}
	}
	@Override
	public final int p_Imprt(){
		// Each event reads a data index into c_Spinary.m_data.m_Events, then its int, float and
		// string, in that order; there is one event per frame time.
		c_PeePok t_r=c_Spinary.m_pp;
		this.m_Frames=t_r.p_PeekFloatArray(0);
		this.m_Events=new c_SpineEvent[bb_std_lang.length(this.m_Frames)];
		int t_i=0;
		int t_eventCount=bb_std_lang.length(this.m_Events);
		while( t_i<t_eventCount ){
			c_SpineEvent t_e=new c_SpineEvent().m_SpineEvent_new2();
			this.m_Events[t_i]=t_e;
			t_e.m_Data=c_Spinary.m_data.m_Events[t_r.p_PeekInt()];
			t_e.m_IntValue=t_r.p_PeekInt();
			t_e.m_FloatValue=t_r.p_PeekFloat();
			t_e.m_StringValue=t_r.p_PeekString();
			t_i+=1;
		}
		return 0;
	}
}
