package uk.seltedor.newstarsoccergstory;

class PlayerAllowSkillsCommand extends PlayerCommand
{
	///Methods
	
	@Override
	public boolean execute(String[] splode_)
	{
		boolean ret=false;
		if (GameGlobals.player!=null)
		{
			
			// Rewinds the player's date by seven days and clears every last-trained value and the
			// attempt count. Returns false and warns when there is no player.
			GameGlobals.player.date.addDays(-7);
			
			GameGlobals.player.lasttrainedPace = 0;
			GameGlobals.player.lasttrainedPower = 0;
			GameGlobals.player.lasttrainedTechnique = 0;
			GameGlobals.player.lasttrainedVision = 0;
			GameGlobals.player.lasttrainedSetpieces = 0;
			GameGlobals.player.trainingattempts=0;
			
			DebugConsole.notify("Skills training limits reset");
			ret=true;
		}
		else
		{
			nullPlayerWarning();
		}
		return ret;
	}
	
	public PlayerAllowSkillsCommand init()
	{
		super.init();
		addCommandNames(new String[] {"allowskills"});
		return this;
	}
}
