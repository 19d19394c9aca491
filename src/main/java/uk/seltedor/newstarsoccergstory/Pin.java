/*
 * A Doodad that moves a sheet's camera so that a point lands at a depth given by a third
 * expression; the point comes from two expressions carried through the current 2D and 3D transform
 * stacks. The static work matrices and vectors are shared by every Pin, so their values only hold
 * meaning within one p_Update2 call.
 */
package uk.seltedor.newstarsoccergstory;

class Pin extends c_Doodad
{
	public Pin init(){super.m_Doodad_new();return this;}
	
	@Override
	public int p_Parse(String args)
	{
		c_Phrase.m_ParseFromBuffer(null,0);
		Instance104.allocate().p_CaptureExps(3);
		return 0;
	}

	///Camera pinning: separate to viewport pinning.
	@Override
	public int p_Update2(c_Gel g)
	{
		c_GelSheet c=bb_std_lang.as(c_GelSheet.class,g);
		worktrans.p_SetIdentity();
		worktrans.m_x=m_exps[0].p_AsFloat();
		worktrans.m_y=m_exps[1].p_AsFloat();
		workbaked.concat(c_Gel.m_transtack,worktrans);
		workpos.p_Set43(workbaked.m_x,workbaked.m_y,0f);
		c_GelSheet.m_currentCamera.m_projview.p_Times3(c_Gel3D.m_transtack3D).p_Project(workpos, workposproj);
		// Only z of punit is set here; x and y keep whatever punit already holds.
		float unitdelta=m_exps[2].p_AsFloat();
		punit.m_z=unitdelta;
		if (c.m_camera.m_fov>0f) ///pin camera to a depth, using perspective.
		{
			workposproj.m_y=-workposproj.m_y;
			// Projecting a point at depth unitdelta gives the projected size of one unit there, so
			// dividing by it turns the projected offset back into camera units: 0.5 over 0.25
			// gives 2.
			c.m_camera.m_projection.p_Project(punit, punitt);
			c.p_ChangeCameraPos(workposproj.m_x/punitt.m_x, workposproj.m_y/punitt.m_y, unitdelta);
		}
		else ///pin camera to a depth, using orthographic.
		{
			float dvhalfwidth=c.m_camera.m_dvwidth*0.5f;
			float dvhalfheight=c.m_camera.m_dvheight*0.5f;
			workposproj.m_x=-workposproj.m_x;
			workposproj.m_y=-workposproj.m_y;
			c.m_camera.m_projection.p_Project(punit, punitt);
			// In orthographic mode the unit is rescaled by half the viewport, and the result is
			// then offset by half the viewport, so a 640-wide viewport adds 320.
			punitt.m_x/=dvhalfwidth;
			punitt.m_y/=dvhalfheight;
			c.p_ChangeCameraPos((workposproj.m_x/punitt.m_x)+dvhalfwidth, (workposproj.m_y/punitt.m_y)+dvhalfheight, unitdelta);
		}
		return 0;
	}
	
	///Temp
	static c_GMatrix workbaked;
	static c_GMatrix worktrans;
	static c_Vec3 workpos;
	static c_Vec3 workposproj;
	static c_Vec3 punit;
	static c_Vec3 punitt;
	
	///Hack ST_bbclass::Instantiatable
	static Pin pool;
	@Override
	public c_Instantiatable p__Fact() {return new Pin().init();}
	@Override
	public c_Instantiatable p__Pool() {return pool;}
	///End Hack
}
