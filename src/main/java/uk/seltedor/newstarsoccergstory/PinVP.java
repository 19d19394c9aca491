/*
 * A Doodad that takes a point from two expressions and the current 2D and 3D transform stacks,
 * projects it through the current camera, and pins the sheet's vanishing point there.
 */
package uk.seltedor.newstarsoccergstory;

class PinVP extends c_Doodad
{
	public PinVP init()
	{
		super.m_Doodad_new();
		return this;
	}

	@Override
	public int p_Parse(String args)
	{
		c_Phrase.m_ParseFromBuffer(null,0);
		Instance105.allocate().p_CaptureExps(3);
		return 0;
	}

	///Viewport pinning: separate to camera pinning.
	@Override
	public int p_Update2(c_Gel g)
	{
		c_GelSheet c=bb_std_lang.as(c_GelSheet.class,g);
		float dvhalfwidth=c.m_camera.m_dvwidth*0.5f;
		float dvhalfheight=c.m_camera.m_dvheight*0.5f;
		worktrans.p_SetIdentity();
		worktrans.m_x=m_exps[0].p_AsFloat();
		worktrans.m_y=m_exps[1].p_AsFloat();
		workbaked.concat(c_Gel.m_transtack, worktrans);
		workpos.p_Set43(workbaked.m_x, workbaked.m_y, 0f);
		c_GelSheet.m_currentCamera.m_projview.p_Times3(c_Gel3D.m_transtack3D).p_Project(workpos, workposproj);
		// Scales the projected result by half the viewport and flips y, so an x of 0.5 on an
		// 800-wide viewport gives 200.
		c.p_PinVanishingPoint(workposproj.m_x*dvhalfwidth, -workposproj.m_y*dvhalfheight);
		return 0;
	}
	
	///Temp
	static c_GMatrix workbaked;
	static c_GMatrix worktrans;
	static c_Vec3 workpos;
	static c_Vec3 workposproj;

	///Hack ST_bbclass::Instantiatable
	static PinVP pool;
	@Override
	public c_Instantiatable p__Fact() {return new PinVP().init();}
	@Override
	public c_Instantiatable p__Pool() {return pool;}
	///End Hack
}
