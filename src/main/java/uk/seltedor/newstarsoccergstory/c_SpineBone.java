/*
 * Holds one bone's current local pose and turns it into a world transform: a 2x2 matrix (M00..M11)
 * plus a world origin. The pose starts as a copy of the bone's setup data. For a child bone the
 * transform is built from the parent's already computed matrix. For a root it is built from the
 * skeleton's flip flags alone. p_LocalToWorld and p_WorldToLocal then map points with the stored
 * matrix, so p_UpdateWorldTransform2 must run for a bone after its parent and before any point
 * mapping.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineBone
{
	float m_X = 0.0f;
	float m_Y = 0.0f;
	float m_Rotation = 0.0f;
	/**
	 * Rotation that the world transform actually uses; p_SetToSetupPose copies m_Rotation into it,
	 * and p_UpdateWorldTransform2 reads only this field.
	 */
	float m_RotationIK = 0.0f;
	float m_ScaleX = 0.0f;
	float m_ScaleY = 0.0f;
	/**
	 * Matrix entries fold world rotation, world scale and both flips together; row 0 (M00, M01)
	 * produces x and row 1 (M10, M11) produces y.
	 */
	float m_M00 = 0.0f;
	float m_M01 = 0.0f;
	float m_M10 = 0.0f;
	float m_M11 = 0.0f;
	float m_WorldX = 0.0f;
	float m_WorldY = 0.0f;
	float m_WorldRotation = 0.0f;
	float m_WorldScaleX = 0.0f;
	float m_WorldScaleY = 0.0f;
	c_SpineBoneData m_Data = null;
	c_SpineSkeleton m_Skeleton = null;
	c_SpineBone m_Parent = null;
	int m_parentIndex = 0;
	/**
	 * Data and skeleton must be non-null; a null parent makes this a root bone, and the pose is
	 * reset from the data straight away.
	 */
	public final c_SpineBone m_SpineBone_new( c_SpineBoneData t_data,c_SpineSkeleton t_skeleton,c_SpineBone t_parent ){
		if( t_data==null ){
			throw (new c_SpineArgumentNullException().m_SpineArgumentNullException_new("data cannot be Null."));
		}
		if( t_skeleton==null ){
			throw (new c_SpineArgumentNullException().m_SpineArgumentNullException_new("skeleton cannot be Null."));
		}
		this.m_Data=t_data;
		this.m_Skeleton=t_skeleton;
		this.m_Parent=t_parent;
		this.p_SetToSetupPose();
		return this;
	}
	/**
	 * Leaves every field at its default with m_Data null, so data must be assigned before
	 * p_SetToSetupPose or p_UpdateWorldTransform2 is called.
	 */
	public final c_SpineBone m_SpineBone_new2(){
		return this;
	}
	/**
	 * Writes into the first two slots of t_world. Example: identity matrix with world origin
	 * (10,5) maps local (2,3) to (12,8).
	 */
	public final void p_LocalToWorld( float t_localX,float t_localY,float[] t_world ){
		t_world[0]=t_localX*this.m_M00+t_localY*this.m_M01+this.m_WorldX;
		t_world[1]=t_localX*this.m_M10+t_localY*this.m_M11+this.m_WorldY;
	}
	public final void p_SetToSetupPose(){
		this.m_X=this.m_Data.m_X;
		this.m_Y=this.m_Data.m_Y;
		this.m_Rotation=this.m_Data.m_Rotation;
		this.m_RotationIK=this.m_Rotation;
		this.m_ScaleX=this.m_Data.m_ScaleX;
		this.m_ScaleY=this.m_Data.m_ScaleY;
	}
	public final void p_UpdateWorldTransform2(){
		if( this.m_Parent!=null ){
			// The offset goes through the parent's matrix, so parent scale, rotation and flips
			// move the child's origin too.
			this.m_WorldX=this.m_X*this.m_Parent.m_M00+this.m_Y*this.m_Parent.m_M01+this.m_Parent.m_WorldX;
			this.m_WorldY=this.m_X*this.m_Parent.m_M10+this.m_Y*this.m_Parent.m_M11+this.m_Parent.m_WorldY;
			// Example: local ScaleX 2 under a parent world ScaleX 0.5 gives world ScaleX 1.
			if( this.m_Data.m_InheritScale ){
				this.m_WorldScaleX=this.m_ScaleX*this.m_Parent.m_WorldScaleX;
				this.m_WorldScaleY=this.m_ScaleY*this.m_Parent.m_WorldScaleY;
			}else{
				this.m_WorldScaleX=this.m_ScaleX;
				this.m_WorldScaleY=this.m_ScaleY;
			}
			if( this.m_Data.m_InheritRotation ){
				this.m_WorldRotation=this.m_Parent.m_WorldRotation+this.m_RotationIK;
			}else{
				this.m_WorldRotation=this.m_RotationIK;
			}
		}else{
			// Root world position is relative to the skeleton; the skeleton's own X/Y is added
			// later by callers such as the bounding box.
			this.m_WorldX=this.m_Skeleton.m_FlipX ? -this.m_X : this.m_X;
			this.m_WorldY=this.m_Skeleton.m_FlipY ? -this.m_Y : this.m_Y;
			this.m_WorldScaleX=this.m_ScaleX;
			this.m_WorldScaleY=this.m_ScaleY;
			this.m_WorldRotation=this.m_RotationIK;
		}
		double t_radians=this.m_WorldRotation*bb_std_lang.D2R;
		float t_cos=(float)Math.cos(t_radians);
		float t_sin=(float)Math.sin(t_radians);
		// Flip X negates the x-producing row. Example: rotation 0, scale 1 gives M00 -1 instead of
		// 1.
		if( this.m_Skeleton.m_FlipX ){
			this.m_M00=-t_cos*this.m_WorldScaleX;
			this.m_M01=t_sin*this.m_WorldScaleY;
		}else{
			this.m_M00=t_cos*this.m_WorldScaleX;
			this.m_M01=-t_sin*this.m_WorldScaleY;
		}
		if( this.m_Skeleton.m_FlipY ){
			this.m_M10=-t_sin*this.m_WorldScaleX;
			this.m_M11=-t_cos*this.m_WorldScaleY;
		}else{
			this.m_M10=t_sin*this.m_WorldScaleX;
			this.m_M11=t_cos*this.m_WorldScaleY;
		}
	}
	/**
	 * Subtracts the world origin, then combines the offset with the matrix entries divided by
	 * their determinant; a zero world scale makes that determinant zero and the results infinite
	 * or NaN.
	 */
	public final void p_WorldToLocal( float t_worldX,float t_worldY,float[] t_local ){
		float t_dx=t_worldX-this.m_WorldX;
		float t_dy=t_worldY-this.m_WorldY;
		float t_m00=this.m_M00;
		float t_m10=this.m_M10;
		float t_m01=this.m_M01;
		float t_m11=this.m_M11;
		// When exactly one axis is flipped, M00 and M11 change sign before the division.
		if( this.m_Skeleton.m_FlipX!=this.m_Skeleton.m_FlipY ){
			t_m00=-t_m00;
			t_m11=-t_m11;
		}
		float t_invDet=1.0f/(t_m00*t_m11-t_m01*t_m10);
		t_local[0]=(t_dx*t_m00*t_invDet-t_dy*t_m01*t_invDet);
		t_local[1]=(t_dy*t_m11*t_invDet-t_dx*t_m10*t_invDet);
	}
}
