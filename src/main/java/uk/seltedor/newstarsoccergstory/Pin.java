package uk.seltedor.newstarsoccergstory;

class Pin extends Doodad
{
	public Pin init(){super.init();return this;}
	
	@Override
	public int parse(String args)
	{
		Phrase.parseFromBuffer(null,0);
		// Captures three expressions: x, y and the depth read in update2.
		PinInstance.allocate().captureExps(3);
		return 0;
	}

	///Camera pinning: separate to viewport pinning.
	@Override
	public int update2(GraphicalElement g)
	{
		// g must be a GelSheet, since c is used without a null check.
		GelSheet c=bb_std_lang.as(GelSheet.class,g);
		worktrans.setIdentity();
		worktrans.x=exps[0].asFloat();
		worktrans.y=exps[1].asFloat();
		workbaked.concat(GraphicalElement.transtack,worktrans);
		workpos.set43(workbaked.x,workbaked.y,0f);
		GelSheet.currentCamera.projview.times3(GraphicalElement3D.transtack3D).project(workpos, workposproj);
		float unitdelta=exps[2].asFloat();
		punit.z=unitdelta;
		if (c.camera.fov>0f) ///pin camera to a depth, using perspective.
		{
			workposproj.y=-workposproj.y;
			c.camera.projection.project(punit, punitt);
			c.changeCameraPos(workposproj.x/punitt.x, workposproj.y/punitt.y, unitdelta);
		}
		else ///pin camera to a depth, using orthographic.
		{
			// Scales the projected unit into half-viewport units, then re-centres. For example,
			// dvwidth 800 gives an offset of 400.
			float dvhalfwidth=c.camera.dvwidth*0.5f;
			float dvhalfheight=c.camera.dvheight*0.5f;
			workposproj.x=-workposproj.x;
			workposproj.y=-workposproj.y;
			c.camera.projection.project(punit, punitt);
			punitt.x/=dvhalfwidth;
			punitt.y/=dvhalfheight;
			c.changeCameraPos((workposproj.x/punitt.x)+dvhalfwidth, (workposproj.y/punitt.y)+dvhalfheight, unitdelta);
		}
		return 0;
	}
	
	///Temp
	static Matrix workbaked;
	static Matrix worktrans;
	static Vec3 workpos;
	static Vec3 workposproj;
	static Vec3 punit;
	static Vec3 punitt;
	
	///Hack ST_bbclass::Instantiatable
	static Pin pool;
	@Override
	public Instantiatable fact() {return new Pin().init();}
	@Override
	public Instantiatable pool() {return pool;}
	///End Hack
}
