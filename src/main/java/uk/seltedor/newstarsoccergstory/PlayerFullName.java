/*
 * Supplies the text for the GS_PlayerFullName( command, which is the player's stored m_fullname;
 * p__Fact makes fresh instances and p__Pool returns the shared static pool.
 */
package uk.seltedor.newstarsoccergstory;

class PlayerFullName extends c_GetString
{
    static PlayerFullName pool;
    static PlayerFullName sing;

    /* Constructor(s) */
    public final PlayerFullName create()
    {
        super.m_GetString_new();
        return this;
    }

    /* Methods */
    @Override
    public final String p_Command()
    {
        return "GS_PlayerFullName(";
    }

    @Override
    public final String p_GetText2()
    {
        return GameGlobals.g_player.m_fullname;
    }

    @Override
    public final c_Instantiatable p__Fact()
    {
        return new PlayerFullName().create();
    }

    @Override
    public final c_Instantiatable p__Pool()
    {
        return PlayerFullName.pool;
    }
}
