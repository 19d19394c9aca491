/*
 * A debug console command, allowrels, that zeroes the player's spent time and returns true, or
 * warns and returns false when no player exists.
 */
package uk.seltedor.newstarsoccergstory;

class PlayerAllowRelsCommand extends PlayerCommand
{
	///Methods
	
	@Override
	public boolean p_Execute(String[] splode)
	{
		boolean ret=false;
		if (GameGlobals.g_player!=null)
		{
			GameGlobals.g_player.m_spenttime=0;
			c_DebugConsole.m_Notify("Relationshop limits reset");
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
		p_AddCommandNames(new String[] {"allowrels"});
		return this;
	}
}
