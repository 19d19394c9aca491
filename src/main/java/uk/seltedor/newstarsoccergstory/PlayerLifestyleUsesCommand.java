/*
 * Implements the "lifestyleuses" console command, which writes a use count straight into one slot
 * of the player's items, vehicles or properties array. It needs exactly three arguments: type,
 * slot and uses. It does not go through any update method.
 */
package uk.seltedor.newstarsoccergstory;

class PlayerLifestyleUsesCommand extends PlayerCommand
{
    PlayerLifestyleUsesCommand(){}
    public final PlayerLifestyleUsesCommand init()
    {
        super.init();
        this.p_AddCommandNames(new String[]{"lifestyleuses"});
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
        else if(bb_std_lang.length(args) != 3)
        {
            c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
        }
        else
        {
            // Argument order is type, slot, uses; for example "lifestyleuses vehicle 2 5" sets
            // m_vehicles[2] to 5.
            int slot = Integer.parseInt(args[1].trim());
            int uses = Integer.parseInt(args[2].trim());
            String type = args[0];
            // The match is exact and case-sensitive, and type is not trimmed, unlike the two
            // numbers.
            if(type.compareTo("item") == 0)
            {
                GameGlobals.g_player.m_items[slot] = uses;
            }
            else if(type.compareTo("vehicle") == 0)
            {
                GameGlobals.g_player.m_vehicles[slot] = uses;
            }
            else if(type.compareTo("property") == 0)
            {
                GameGlobals.g_player.m_properties[slot] = uses;
            }
            // An unrecognised type changes nothing but still returns true.
            success = true;
        }
        return success;
    }
}
