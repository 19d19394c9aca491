package uk.seltedor.newstarsoccergstory;

/**
 * Base for console commands that act on GameGlobals.g_player.
 */
class PlayerCommand extends c_Command
{
    PlayerCommand(){}
    public PlayerCommand init()
    {
        super.m_Command_new();
        return this;
    }
    public final void nullPlayerWarning()
    {
        c_DebugConsole.m_Notify("Failed - Invalid/Null Player");
    }
}
