/*
 * Implements the "relcalc" console command, which prints the result of
 * m_relXPManager.modulateRankToXp for a given rank, day gap and multiplier without changing any
 * state. It returns false only when fewer than three arguments are given.
 */
package uk.seltedor.newstarsoccergstory;

class PlayerRelCalcCommand extends c_Command
{
    PlayerRelCalcCommand(){}
    public final PlayerRelCalcCommand init()
    {
        super.m_Command_new();
        this.p_AddCommandNames(new String[]{"relcalc"});
        return this;
    }
    @Override
    public final boolean p_Execute(String[] args)
    {
        boolean success = true;
        // Arguments after the third are ignored.
        if(bb_std_lang.length(args) >= 3)
        {
            int rank = Integer.parseInt(args[0].trim());
            int dayGap = Integer.parseInt(args[1].trim());
            // The multiplier is parsed as a float, so values such as "1.5" are accepted, while
            // rank and day gap must be integers.
            float multiplier = Float.parseFloat(args[2].trim());
            c_DebugConsole.m_Notify("Result: " + String.valueOf(GameGlobals.g_player.m_relXPManager.modulateRankToXp(rank, dayGap, multiplier)));
        }
        else
        {
            c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
            success = false;
        }
        return success;
    }
}
