/*
 * A 3D element that keeps position, rotation and scale fields and rebuilds m_trans3D from them
 * with a TRS matrix. Drawing multiplies the shared m_transtack3D by that matrix. Each child then
 * draws with the 2D stack reset to identity and the 3D stack set to this element's baked matrix.
 * Bake and ExposedBakedTrans return the shared identity matrix, so 2D children rebase and unbake
 * relative to the origin.
 */
package uk.seltedor.newstarsoccergstory;

class c_Gel3D extends c_Gel
{
	static c_Gel3D m__pool;
	
	static c_Mat4 m_identityTrans3D;
	static c_Mat4 m_transtack3D;
	float m_posX = 0.0f;
	float m_posY = 0.0f;
	float m_posZ = 0.0f;
	float m_rotX = 0.0f;
	float m_rotY = 0.0f;
	float m_rotZ = 0.0f;
	float m_scaleX = 1.0f;
	float m_scaleY = 1.0f;
	float m_scaleZ = 1.0f;
	c_Mat4 m_trans3D = new c_Mat4().m_Mat4_new();
	c_Mat4 m_bakedTrans3D = new c_Mat4().m_Mat4_new();
	public c_Gel3D()
	{
	}
	public final c_Gel3D m_Gel3D_new()
	{
		super.m_Gel_new();
		return this;
	}
	public c_Instantiatable p__Fact()
	{
		return new c_Gel3D().m_Gel3D_new();
	}
	public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public void p_UpdateTrans3D()
	{
		// The setters call this after changing the fields, because m_trans3D only reflects the
		// fields once it is rebuilt.
		this.m_trans3D.p_Set25(bb_mat4.g_TRSMatrix(this.m_posX, this.m_posY, this.m_posZ, this.m_rotX, this.m_rotY, this.m_rotZ, this.m_scaleX, this.m_scaleY, this.m_scaleZ));
	}
	public final void p_SetTRS(float posX, float posY, float posZ, float rotX, float rotY, float rotZ, float scaleX, float scaleY, float scaleZ)
	{
		this.m_posX = posX;
		this.m_posY = posY;
		this.m_posZ = posZ;
		this.m_rotX = rotX;
		this.m_rotY = rotY;
		this.m_rotZ = rotZ;
		this.m_scaleX = scaleX;
		this.m_scaleY = scaleY;
		this.m_scaleZ = scaleZ;
		this.p_UpdateTrans3D();
	}
	public final void p_ChangeCameraPos(float vX, float vY, float vZ)
	{
		this.m_posX = vX;
		this.m_posY = vY;
		this.m_posZ = vZ;
		this.p_UpdateTrans3D();
	}
	public final void p_ChangeCameraRot(float vX, float vY, float vZ)
	{
		this.m_rotX = vX;
		this.m_rotY = vY;
		this.m_rotZ = vZ;
		this.p_UpdateTrans3D();
	}
	public int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_Gel3D out = bb_std_lang.as(c_Gel3D.class, this.m_instance);
		// Copies both the matrix and the fields, so later setter calls on the instance rebuild
		// from the same values.
		out.m_trans3D.p_Set25(this.m_trans3D);
		out.m_posX = this.m_posX;
		out.m_posY = this.m_posY;
		out.m_posZ = this.m_posZ;
		out.m_rotX = this.m_rotX;
		out.m_rotY = this.m_rotY;
		out.m_rotZ = this.m_rotZ;
		out.m_scaleX = this.m_scaleX;
		out.m_scaleY = this.m_scaleY;
		out.m_scaleZ = this.m_scaleZ;
		return 0;
	}
	public final c_GMatrix p_ExposedBakedTrans()
	{
		return c_Gel.m_identityMatrix;
	}
	public final c_GMatrix p_Bake()
	{
		return c_Gel.m_identityMatrix;
	}
	public int p_PreDraw()
	{
		// Only the 3D baked matrix is updated here; m_bakedTrans is not touched.
		m_colstack.p_PushMix(this.m_colour);
		// The parent's matrix is multiplied by the local one, so the local transform is applied
		// first.
		this.m_bakedTrans3D.p_Set25(m_transtack3D.p_Times3(this.m_trans3D));
		m_transtack3D = this.m_bakedTrans3D;
		return 0;
	}
	public final int p_Render()
	{
		return 0;
	}
	public int p_PostDraw()
	{
		c_InstantiatableNode child = this.m_child;
		while (child != null)
		{
			// 2D children start from identity, so their 2D coordinates are taken within this
			// element's 3D frame.
			c_Gel.m_transtack = c_Gel.m_identityTrans;
			m_transtack3D = this.m_bakedTrans3D;
			child.p_Draw();
			child = child.m_rsib;
			if (child == this.m_child)
			{
				break;
			}
		}
		m_colstack.p_Pop();
		return 0;
	}
	public void p_ProjectToPlane(c_Vec3 vCamPos, c_Vec3 vPlaneNormal, c_Vec3 vPlanePos)
	{
		this.m_trans3D.p_Set25(bb_mat4.g_TRSMatrix(this.m_posX, this.m_posY, this.m_posZ, this.m_rotX, this.m_rotY, this.m_rotZ, this.m_scaleX, this.m_scaleY, this.m_scaleZ));
	}
}
