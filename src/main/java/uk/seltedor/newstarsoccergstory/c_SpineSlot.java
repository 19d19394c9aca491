package uk.seltedor.newstarsoccergstory;

/**
 * A slot's current colour and attachment. m_mixCol, when set, is a colour mixed over the slot
 * colour at draw time.
 */
class c_SpineSlot
{
	c_SpineSlotData m_Data = null;
	c_SpineBone m_Bone = null;
	c_SpineSkeleton m_Skeleton = null;
	float m_R = 1.0f;
	float m_G = 1.0f;
	float m_B = 1.0f;
	float m_A = 1.0f;
	c_GColour m_mixCol = null;
	c_SpineAttachment m_attachment = null;
	public final c_SpineSlot m_SpineSlot_new( c_SpineSlotData t_data,c_SpineSkeleton t_skeleton,c_SpineBone t_bone ){
		this.m_Data=t_data;
		this.m_Skeleton=t_skeleton;
		this.m_Bone=t_bone;
		return this;
	}
	public final c_SpineAttachment p_Attachment(){
		return this.m_attachment;
	}
	public final void p_Attachment2( c_SpineAttachment t_attachment ){
		this.m_attachment=t_attachment;
	}
	/**
	 * The attachment is looked up by the data's name under this slot's index in the skeleton.
	 */
	public final void p_SetToSetupPose( int t_slotIndex ){
		this.m_R=this.m_Data.m_R;
		this.m_G=this.m_Data.m_G;
		this.m_B=this.m_Data.m_B;
		this.m_A=this.m_Data.m_A;
		if( this.m_Data.m_AttachmentName.length()==0 ){
			this.m_attachment=null;
		}else{
			this.m_attachment=this.m_Skeleton.p_GetAttachment(t_slotIndex,this.m_Data.m_AttachmentName);
		}
	}
}
