/*
 * Implements the "bux" console command, which either reports the current player's bank balance or
 * sets it. The new amount goes through p_UpdateBank as a difference from m_bank, so the balance is
 * never written directly. With no player loaded it only warns and returns false.
 */
package uk.seltedor.newstarsoccergstory;

class PlayerBuxCommand extends PlayerCommand
{
    PlayerBuxCommand(){}
    public final PlayerBuxCommand init()
    {
        super.init();
        this.p_AddCommandName("bux");
        return this;
    }
    @Override
    public final boolean p_Execute(String[] args)
    {
        boolean success = false;
        if(GameGlobals.g_player == null)
        {
            this.nullPlayerWarning();
        }
        else if(bb_std_lang.length(args) >= 1)
        {
            // Negative input is raised to 0, so "bux -50" sets the balance to zero. A non-numeric
            // argument makes Integer.parseInt throw.
            int newbux = bb_math2.g_Max(Integer.parseInt(args[0].trim()), 0);
            // Passes the change, not the target: with m_bank 500 and "bux 200", the delta is 200 -
            // 500 = -300.
            GameGlobals.g_player.p_UpdateBank(newbux - GameGlobals.g_player.m_bank, true);
            // Reports p_GetBankBalance() after the update rather than newbux, so the message shows
            // whatever balance p_UpdateBank actually produced.
            c_DebugConsole.m_Notify("Player starbux changed to " + String.valueOf(GameGlobals.g_player.p_GetBankBalance()));
            success = true;
        }
        else
        {
            c_DebugConsole.m_Notify("Player bux: " + String.valueOf(GameGlobals.g_player.p_GetBankBalance()));
            success = true;
        }
        return success;
    }
}
