package uk.seltedor.newstarsoccergstory;

class PlayerAllowRelsCommand extends PlayerCommand
{
	///Methods
	
	@Override
	public boolean execute(String[] splode)
	{
		boolean ret=false;
		// Returns true only when there is a player; clearing spenttime removes the relationship
		// limit.
		if (GameGlobals.player!=null)
		{
			GameGlobals.player.spenttime=0;
			DebugConsole.notify("Relationshop limits reset");
			ret=true;
		}
		else
		{
			nullPlayerWarning();
		}
		return ret;
	}
	
	public PlayerAllowRelsCommand init()
	{
		super.init();
		addCommandNames(new String[] {"allowrels"});
		return this;
	}
}
