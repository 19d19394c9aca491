/*
 * Timeline that switches a slot's attachment at keyed times. p_Imprt reads the slot index, frame
 * times and attachment names from c_Spinary's reader. p_Apply3 picks the last key at or before
 * time and sets that slot's attachment by name, or clears it when the name is empty.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineAttachmentTimeline implements c_SpineTimeline{
	//Fields
	float[] m_Frames=bb_std_lang.emptyFloatArray;
	String[] m_AttachmentNames=bb_std_lang.emptyStringArray;
	int m_SlotIndex=0;

	public final c_SpineAttachmentTimeline m_SpineAttachmentTimeline_new(){
		return this;
	}
	/**
	 * Sizes both arrays to frameCount, so there is one name for each key time.
	 */
	public final c_SpineAttachmentTimeline m_SpineAttachmentTimeline_new2(int frameCount){
		m_Frames=new float[frameCount];
		m_AttachmentNames=bb_std_lang.stringArray(frameCount);
		return this;
	}
	@Override
	public final void p_Apply3(c_SpineSkeleton skeleton,float lastTime,float time,c_List33 firedEvents,float alpha){
		int l_frameIndex=0;
		// Before the first key the slot is left unchanged, unless time wrapped around: then time
		// is pushed past the last key, so the last frame's attachment is applied.
		if(time<m_Frames[0]){
			if(lastTime<=time){
				return;
			}
			time=1.0E+9f;
		}else if(lastTime>time){
			lastTime=-1.0f;
		}
		// Past the last key the search is skipped, since m_BinarySearch2 minus one never gives the
		// last index.
		if(time>=m_Frames[bb_std_lang.length(m_Frames)-1]){
			l_frameIndex=bb_std_lang.length(m_Frames)-1;
		}else{
			// Example: with frames 0, 1, 2 and time 1.5, the search returns 2, so the frame index
			// is 1.
			l_frameIndex=c_SpineAnimation.m_BinarySearch2(m_Frames,time)-1;
		}
		// A key at or before lastTime was already applied in an earlier window, so nothing
		// changes; alpha is never used.
		if(m_Frames[l_frameIndex]<=lastTime){
			return;
		}
		String l_attachmentName=m_AttachmentNames[l_frameIndex];
		if(l_attachmentName.length()==0){
			skeleton.m_Slots[m_SlotIndex].p_Attachment2((c_SpineAttachment)null);
		}else{
			skeleton.m_Slots[m_SlotIndex].p_Attachment2(skeleton.p_GetAttachment(m_SlotIndex,l_attachmentName));
		}
	}
	@Override
	public final int p_Imprt(){
		m_SlotIndex=c_Spinary.m_pp.p_PeekInt();
		m_Frames=c_Spinary.m_pp.p_PeekFloatArray(0);
		m_AttachmentNames=c_Spinary.m_pp.p_PeekStringArray();
		return 0;
	}
}
