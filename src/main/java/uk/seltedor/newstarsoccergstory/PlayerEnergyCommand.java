/*
 * Implements the "energy" and "nrg" console commands, which report or set the current player's
 * energy. A new value is clamped to 0–100 and applied through p_UpdateEnergy as a delta from
 * m_energy. The command returns true whenever a player exists, and false with a warning otherwise.
 */
package uk.seltedor.newstarsoccergstory;

class PlayerEnergyCommand extends PlayerCommand
{
    PlayerEnergyCommand(){}
    public final PlayerEnergyCommand init()
    {
        super.init();
        this.p_AddCommandNames(new String[]{"energy", "nrg"});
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
        else
        {
            if(bb_std_lang.length(args) >= 1)
            {
                if(GameGlobals.g_player != null)
                {
                    // An argument of "150" becomes 100 and "-5" becomes 0; only the first argument
                    // is read.
                    int newnrg = bb_math2.g_Clamp(Integer.parseInt(args[0].trim()), 0, 100);
                    // Converts the target into a float difference: with m_energy 70.5 and a target
                    // of 100, this passes 29.5.
                    GameGlobals.g_player.p_UpdateEnergy((float)newnrg - GameGlobals.g_player.m_energy);
                    c_DebugConsole.m_Notify("Player energy changed to " + String.valueOf((int)GameGlobals.g_player.m_energy));
                }
            }
            else
            {
                // The (int) cast truncates the displayed value, so 70.9 energy is shown as 70.
                c_DebugConsole.m_Notify("Player energy: " + String.valueOf((int)GameGlobals.g_player.m_energy));
            }
            success = true;
        }
        return success;
    }
}
