package uk.seltedor.newstarsoccergstory;

/**
 * Base for console commands that act on GameGlobals.player.
 */
class PlayerCommand extends Command
{
    PlayerCommand(){}
    public PlayerCommand init()
    {
        super.init();
        return this;
    }
    public final void nullPlayerWarning()
    {
        DebugConsole.notify("Failed - Invalid/Null Player");
    }
}
