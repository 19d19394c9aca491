package uk.seltedor.newstarsoccergstory;

/**
 * One posed instance of shared skeleton data: a bone per bone data and a slot per slot data, in
 * the same order. m_Time is the animation time in seconds and R,G,B,A tint every slot.
 */
class c_SpineSkeleton
{
	c_SpineSkeletonData m_Data = null;
	c_SpineBone[] m_Bones = new c_SpineBone[0];
	c_SpineSlot[] m_Slots = new c_SpineSlot[0];
	c_SpineSlot[] m_DrawOrder = new c_SpineSlot[0];
	float m_Time = 0.0f;
	float m_R = 1.0f;
	float m_G = 1.0f;
	float m_B = 1.0f;
	float m_A = 1.0f;
	float m_X = 0.0f;
	float m_Y = 0.0f;
	boolean m_FlipX = false;
	boolean m_FlipY = false;
	/**
	 * Parents are linked after every bone exists, since a parent may come later in the data.
	 */
	public final c_SpineSkeleton m_SpineSkeleton_new( c_SpineSkeletonData t_data ){
		this.m_Data=t_data;
		int t_boneCount=bb_std_lang.length(t_data.m_Bones);
		this.m_Bones=new c_SpineBone[t_boneCount];
		for( int t_i=0;t_i<t_boneCount;t_i=t_i+1 ){
			this.m_Bones[t_i]=new c_SpineBone().m_SpineBone_new(t_data.m_Bones[t_i],this,null);
		}
		for( int t_i2=0;t_i2<t_boneCount;t_i2=t_i2+1 ){
			this.m_Bones[t_i2].m_Parent=this.p_FindBone(t_data.m_Bones[t_i2].m_Parent);
		}
		int t_slotCount=bb_std_lang.length(t_data.m_Slots);
		this.m_Slots=new c_SpineSlot[t_slotCount];
		this.m_DrawOrder=new c_SpineSlot[t_slotCount];
		for( int t_i3=0;t_i3<t_slotCount;t_i3=t_i3+1 ){
			c_SpineSlotData t_slotData=t_data.m_Slots[t_i3];
			c_SpineSlot t_slot=new c_SpineSlot().m_SpineSlot_new(t_slotData,this,this.p_FindBone(t_slotData.m_BoneData));
			this.m_Slots[t_i3]=t_slot;
			this.m_DrawOrder[t_i3]=t_slot;
		}
		return this;
	}
	public final c_SpineBone p_FindBone( c_SpineBoneData t_boneData ){
		for( int t_i=0;t_i<bb_std_lang.length(this.m_Bones);t_i=t_i+1 ){
			if( this.m_Bones[t_i].m_Data==t_boneData ){
				return this.m_Bones[t_i];
			}
		}
		return null;
	}
	/**
	 * -1 when no slot has the name.
	 */
	public final int p_FindSlotIndex( String t_name ){
		for( int t_i=0;t_i<bb_std_lang.length(this.m_Slots);t_i=t_i+1 ){
			if( this.m_Slots[t_i].m_Data.m_Name.compareTo(t_name)==0 ){
				return t_i;
			}
		}
		return -1;
	}
	/**
	 * Only the default skin is searched; null when there is none or it lacks the name.
	 */
	public final c_SpineAttachment p_GetAttachment( int t_slotIndex,String t_name ){
		if( this.m_Data.m_DefaultSkin==null ){
			return null;
		}
		return this.m_Data.m_DefaultSkin.p_GetAttachment(t_slotIndex,t_name);
	}
	public final c_SpineBone p_RootBone(){
		if( bb_std_lang.length(this.m_Bones)==0 ){
			return null;
		}
		return this.m_Bones[0];
	}
	public final void p_SetBonesToSetupPose2( int[] t_boneIndices ){
		for( int t_i=0;t_i<bb_std_lang.length(t_boneIndices);t_i=t_i+1 ){
			this.m_Bones[t_boneIndices[t_i]].p_SetToSetupPose();
		}
	}
	public final void p_SetToSetupPose(){
		for( int t_i=0;t_i<bb_std_lang.length(this.m_Bones);t_i=t_i+1 ){
			this.m_Bones[t_i].p_SetToSetupPose();
		}
		for( int t_i2=0;t_i2<bb_std_lang.length(this.m_Slots);t_i2=t_i2+1 ){
			this.m_Slots[t_i2].p_SetToSetupPose(t_i2);
		}
	}
	/**
	 * Also restores the draw order and works out every bone's world transform, so a skeleton that
	 * was never animated can be drawn.
	 */
	public final void p_SetToSetupPoseFull(){
		this.p_SetToSetupPose();
		for( int t_i=0;t_i<bb_std_lang.length(this.m_Slots);t_i=t_i+1 ){
			this.m_DrawOrder[t_i]=this.m_Slots[t_i];
		}
		for( int t_i2=0;t_i2<bb_std_lang.length(this.m_Bones);t_i2=t_i2+1 ){
			this.m_Bones[t_i2].p_UpdateWorldTransform2();
		}
	}
	public final void p_Update( float t_delta ){
		this.m_Time+=t_delta;
	}
	/**
	 * Updates only the listed bones, in list order, so parents must be listed before children.
	 * With no IK the world rotation is built from the animated rotation.
	 */
	public final void p_UpdateWorldTransform( int[] t_boneIndices ){
		for( int t_i=0;t_i<bb_std_lang.length(t_boneIndices);t_i=t_i+1 ){
			c_SpineBone t_bone=this.m_Bones[t_boneIndices[t_i]];
			t_bone.m_RotationIK=t_bone.m_Rotation;
			t_bone.p_UpdateWorldTransform2();
		}
	}
}
