package uk.seltedor.newstarsoccergstory;

class PinVP extends Doodad
{
	public PinVP init()
	{
		super.init();
		return this;
	}

	@Override
	public int parse(String args)
	{
		Phrase.parseFromBuffer(null,0);
		PinVPInstance.allocate().captureExps(3);
		return 0;
	}

	///Viewport pinning: separate to camera pinning.
	@Override
	public int update2(GraphicalElement g)
	{
		// g must be a GelSheet, since c is used without a null check.
		GelSheet c=bb_std_lang.as(GelSheet.class,g);
		float dvhalfwidth=c.camera.dvwidth*0.5f;
		float dvhalfheight=c.camera.dvheight*0.5f;
		worktrans.setIdentity();
		worktrans.x=exps[0].asFloat();
		worktrans.y=exps[1].asFloat();
		workbaked.concat(GraphicalElement.transtack, worktrans);
		workpos.set43(workbaked.x, workbaked.y, 0f);
		GelSheet.currentCamera.projview.times3(GraphicalElement3D.transtack3D).project(workpos, workposproj);
		// Maps projected coordinates to half-viewport units with y flipped. For example, x 0.5
		// with dvwidth 800 gives 200.
		c.pinVanishingPoint(workposproj.x*dvhalfwidth, -workposproj.y*dvhalfheight);
		return 0;
	}
	
	///Temp
	static Matrix workbaked;
	static Matrix worktrans;
	static Vec3 workpos;
	static Vec3 workposproj;

	///Hack ST_bbclass::Instantiatable
	static PinVP pool;
	@Override
	public Instantiatable fact() {return new PinVP().init();}
	@Override
	public Instantiatable pool() {return pool;}
	///End Hack
}
