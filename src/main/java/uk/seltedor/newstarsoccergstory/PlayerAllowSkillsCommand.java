/*
 * A debug console command, allowskills, that resets skill training limits on the current player,
 * or warns and returns false when there is no player.
 */
package uk.seltedor.newstarsoccergstory;

class PlayerAllowSkillsCommand extends PlayerCommand
{
	///Methods
	
	@Override
	public boolean p_Execute(String[] splode_)
	{
		boolean ret=false;
		if (GameGlobals.g_player!=null)
		{
			
			// Moves the player's date back seven days, then clears each last-trained marker and
			// the training attempt count.
			GameGlobals.g_player.m_date.addDays(-7);
			
			GameGlobals.g_player.m_lasttrained_pace = 0;
			GameGlobals.g_player.m_lasttrained_power = 0;
			GameGlobals.g_player.m_lasttrained_technique = 0;
			GameGlobals.g_player.m_lasttrained_vision = 0;
			GameGlobals.g_player.m_lasttrained_setpieces = 0;
			GameGlobals.g_player.m_trainingattempts=0;
			
			c_DebugConsole.m_Notify("Skills training limits reset");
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
		p_AddCommandNames(new String[] {"allowskills"});
		return this;
	}
}
