/*
 * A match screen that clones sky, stadium, crowd and grass subscreens onto its four named hooks,
 * then renders and activates the "GameScreen" shell. p__Fact builds a new initialised instance,
 * and p__Pool hands back the shared static pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_AClassicMatchTapBall extends GScreen
{
	c_AClassicMatchTapBall() {}
	static c_AClassicMatchTapBall pool;
	
	public c_AClassicMatchTapBall init()
	{
		super.m_GScreen_new();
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
	public int p_AttachMatchSubscreens(String sky,String stadium,String crowd) {
		c_AtlasManager.m_ClearRequiredAtlases();
		
		// An empty sky name falls back to "CLmatchsky".
		skyClonedScreen = attachSubscreen2(sky.compareTo("")!=0 ? sky : "CLmatchsky",skyHook,false);
		
		// An empty stadium or crowd name skips that attach and keeps the earlier clone field.
		if(stadium.compareTo("")!=0)
			stadiumClonedScreen = attachSubscreen2(stadium,stadiumHook,false);
		
		if(crowd.compareTo("")!=0)
			crowdClonedScreen = attachSubscreen2(crowd,crowdHook,false);
		
		// Grass is attached once per instance; later calls keep the first clone.
		if(grassClonedScreen == null) {
			grassClonedScreen = attachSubscreen2("CLmatchgrass",grassHook,false);
		}
		
		return 0; 
	}
	
	public int p_ClassicRender()
	{
		c_GShell.m_Render("GameScreen");
		return 0;
	}	

	@Override
	public c_Instantiatable p_Clone()
	{
		return bb_std_lang.as(c_AClassicMatchTapBall.class,super.p_Clone());
	}
	
	public int p_SetActive()
	{
		c_GShell.m_SetActive("GameScreen","CLmatchmain",false, true);
		return 0;
	}

	@Override
	public c_Instantiatable p__Fact() {
		return new c_AClassicMatchTapBall().init();
	}

	@Override
	public c_Instantiatable p__Pool() {
		return c_AClassicMatchTapBall.pool;
	}
	

}
