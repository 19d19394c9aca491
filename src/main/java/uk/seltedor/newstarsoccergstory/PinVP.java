package uk.seltedor.newstarsoccergstory;

class PinVP extends c_Doodad
{
	public PinVP init()
	{
		super.init();
		return this;
	}

	@Override
	public int parse(String args)
	{
		c_Phrase.m_ParseFromBuffer(null,0);
		Instance105.allocate().captureExps(3);
		return 0;
	}

	///Viewport pinning: separate to camera pinning.
	@Override
	public int update2(c_Gel g)
	{
		// g must be a GelSheet, since c is used without a null check.
		c_GelSheet c=bb_std_lang.as(c_GelSheet.class,g);
		float dvhalfwidth=c.m_camera.dvwidth*0.5f;
		float dvhalfheight=c.m_camera.dvheight*0.5f;
		worktrans.setIdentity();
		worktrans.x=exps[0].asFloat();
		worktrans.y=exps[1].asFloat();
		workbaked.concat(c_Gel.m_transtack, worktrans);
		workpos.p_Set43(workbaked.x, workbaked.y, 0f);
		c_GelSheet.m_currentCamera.projview.times3(c_Gel3D.m_transtack3D).project(workpos, workposproj);
		// Maps projected coordinates to half-viewport units with y flipped. For example, x 0.5
		// with dvwidth 800 gives 200.
		c.p_PinVanishingPoint(workposproj.m_x*dvhalfwidth, -workposproj.m_y*dvhalfheight);
		return 0;
	}
	
	///Temp
	static Matrix2D workbaked;
	static Matrix2D worktrans;
	static c_Vec3 workpos;
	static c_Vec3 workposproj;

	///Hack ST_bbclass::Instantiatable
	static PinVP pool;
	@Override
	public c_Instantiatable fact() {return new PinVP().init();}
	@Override
	public c_Instantiatable pool() {return pool;}
	///End Hack
}
