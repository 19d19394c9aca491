/*
 * Places a bone-local polygon in skeleton space: each x/y pair goes through the bone's matrix and
 * is offset by the bone's world position plus the skeleton's X/Y.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineBoundingBoxAttachment extends c_SpineAttachment
{
	float[] m_Vertices = bb_std_lang.emptyFloatArray;
	public final void p_ComputeWorldVertices( c_SpineBone t_bone,float[] t_worldVertices ){
		float t_x=t_bone.m_Skeleton.m_X+t_bone.m_WorldX;
		float t_y=t_bone.m_Skeleton.m_Y+t_bone.m_WorldY;
		float t_m00=t_bone.m_M00;
		float t_m01=t_bone.m_M01;
		float t_m10=t_bone.m_M10;
		float t_m11=t_bone.m_M11;
		// m_Vertices holds x,y pairs, and t_worldVertices must be at least as long as m_Vertices.
		for( int t_i=0;t_i<bb_std_lang.length(this.m_Vertices);t_i+=2 ){
			float t_vx=this.m_Vertices[t_i];
			float t_vy=this.m_Vertices[t_i+1];
			t_worldVertices[t_i]=t_vx*t_m00+t_vy*t_m01+t_x;
			t_worldVertices[t_i+1]=t_vx*t_m10+t_vy*t_m11+t_y;
		}
	}
}
