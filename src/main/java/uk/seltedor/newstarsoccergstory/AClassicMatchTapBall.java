package uk.seltedor.newstarsoccergstory;

class AClassicMatchTapBall extends GScreen
{
	AClassicMatchTapBall() {}
	static AClassicMatchTapBall pool;
	
	public AClassicMatchTapBall init()
	{
		super.initGScreen();
		skyHook = "SkyHook";
		stadiumHook = "StadiumHook";
		crowdHook = "CrowdHook";
		grassHook = "GrassHook";
		return this;
	}
	
	
	GScreen stadiumClonedScreen = null;
	GScreen skyClonedScreen = null;
	GScreen crowdClonedScreen = null;
	GScreen grassClonedScreen = null;
	
	String skyHook = "";
	String stadiumHook = "";
	String crowdHook = "";
	String grassHook = "";
	/**
	 * Sky is attached on every call. Stadium and crowd are skipped for an empty name, which keeps
	 * any earlier clone. Grass is attached once per instance.
	 */
	public int attachMatchSubscreens(String sky,String stadium,String crowd) {
		AtlasManager.clearRequiredAtlases();
		
		skyClonedScreen = attachSubscreen2("CLmatchsky",skyHook,false);
		
		if(stadium.compareTo("")!=0)
			stadiumClonedScreen = attachSubscreen2(stadium,stadiumHook,false);
		
		if(crowd.compareTo("")!=0)
			crowdClonedScreen = attachSubscreen2(crowd,crowdHook,false);
		
		if(grassClonedScreen == null) {
			grassClonedScreen = attachSubscreen2("CLmatchgrass",grassHook,false);
		}
		
		return 0; 
	}
	
	public int classicRender()
	{
		GShell.render("GameScreen");
		return 0;
	}	

	@Override
	public Instantiatable clone()
	{
		// Casts the base clone back to this type so the hook names copy with it.
		AClassicMatchTapBall c= (AClassicMatchTapBall)bb_std_lang.as(AClassicMatchTapBall.class,super.clone());
		return c;
	}
	
	public int setActive()
	{
		GShell.setActive("GameScreen","CLmatchmain",false, true);
		return 0;
	}

	@Override
	public Instantiatable fact() {
		return new AClassicMatchTapBall().init();
	}

	@Override
	public Instantiatable pool() {
		// Returns the shared static pool, which is null until assigned.
		return AClassicMatchTapBall.pool;
	}
	

}
