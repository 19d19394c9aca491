/*
 * Holds one animation (name, duration and timelines) and plays it on a skeleton by passing a time
 * window to every timeline. The static binary searches find keyframes in the flat frame arrays
 * that timelines keep.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineAnimation{
	//Fields
	String m_Name="";
	c_SpineTimeline[] m_Timelines=new c_SpineTimeline[0];
	float m_Duration=.0f;
	int[] m_usedBones=bb_std_lang.emptyIntArray;
	int[] m_usedSlots=bb_std_lang.emptyIntArray;

	/**
	 * Rejects an empty name or an empty timelines array; both checks throw the same exception
	 * type.
	 */
	public final c_SpineAnimation m_SpineAnimation_new(String name,c_SpineTimeline[] timelines,float duration){
		if(name.length()==0){
			throw new c_SpineArgumentNullException().m_SpineArgumentNullException_new("name cannot be empty.");
		}
		if(bb_std_lang.length(timelines)==0){
			throw new c_SpineArgumentNullException().m_SpineArgumentNullException_new("timelines cannot be Null.");
		}
		m_Name=name;
		m_Timelines=timelines;
		m_Duration=duration;
		return this;
	}
	public final c_SpineAnimation m_SpineAnimation_new2(){
		return this;
	}
	/**
	 * Searches a flat array of records of size step, each starting with its time, and returns the
	 * index of the first record whose time exceeds target. Example: length 12 and step 3 give four
	 * records and l_high 2; with times 0, 1, 2, 3 and target 1.5, values[6]=2 sets high to 1, then
	 * values[3]=1 sets low to 1, so it returns 6. With fewer than three records it returns step,
	 * and it never returns the last record.
	 */
	public static int m_BinarySearch(float[] values,float target,int step){
		int l_low=0;
		int l_high=bb_std_lang.length(values)/step-2;
		if(l_high<=0){
			return step;
		}else{
			int l_current=(l_high>>1);
			while(true){
				if(values[(l_current+1)*step]<=target){
					l_low=l_current+1;
				}else{
					l_high=l_current;
				}
				if(l_low==l_high){
					return (l_low+1)*step;
				}
				// + binds tighter than >>, so this is (l_low+l_high)/2.
				l_current=l_low+l_high>>1;
			}
		}
	}
	/**
	 * The same search with step 1: it returns the index of the first frame time greater than
	 * target, or 1 for arrays of two or fewer entries.
	 */
	public static int m_BinarySearch2(float[] values,float target){
		int l_low=0;
		int l_high=bb_std_lang.length(values)-2;
		if(l_high<=0){
			return 1;
		}else{
			int l_current=(l_high>>1);
			while(true){
				if(values[l_current+1]<=target){
					l_low=l_current+1;
				}else{
					l_high=l_current;
				}
				if(l_low==l_high){
					return l_low+1;
				}
				l_current=l_low+l_high>>1;
			}
		}
	}
	public final void p_Apply(c_SpineSkeleton skeleton,float lastTime,float time,c_List33 firedEvents,boolean loop){
		if(skeleton==null){
			throw new c_SpineArgumentNullException().m_SpineArgumentNullException_new("skeleton cannot be Null.");
		}
		// Looping wraps both times by the duration; a zero duration skips the wrap, which would
		// otherwise give NaN.
		if(loop && m_Duration!=.0f){
			time=time%m_Duration;
			lastTime=lastTime%m_Duration;
		}
		int l_nL=bb_std_lang.length(m_Timelines);
		for(int i=0;i<l_nL;i=i+1){
			m_Timelines[i].p_Apply3(skeleton,lastTime,time,firedEvents,1.0f);
		}
	}
	/**
	 * Works like p_Apply but passes alpha to each timeline instead of 1.0.
	 */
	public final void p_Mix2(c_SpineSkeleton skeleton,float lastTime,float time,boolean loop,c_List33 firedEvents,float alpha){
		if(skeleton==null){
			throw new c_SpineArgumentNullException().m_SpineArgumentNullException_new("skeleton cannot be Null.");
		}
		if(loop && m_Duration!=.0f){
			time=time%m_Duration;
			lastTime=lastTime%m_Duration;
		}
		int l_nL=bb_std_lang.length(m_Timelines);
		for(int i=0;i<l_nL;i=i+1){
			m_Timelines[i].p_Apply3(skeleton,lastTime,time,firedEvents,alpha);
		}
	}
	public final void p_Mix3(c_SpineSkeleton skeleton,float time,boolean loop,float alpha){
		// Without looping, a lastTime of 1.0E+9 exceeds any time, which c_SpineAttachmentTimeline
		// treats as a wrap, so the key at time is applied again.
		p_Mix2(skeleton,1.0E+9f,time,loop,(c_List33)null,alpha);
	}
}
