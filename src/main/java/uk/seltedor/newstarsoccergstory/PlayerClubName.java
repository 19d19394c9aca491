/*
 * Supplies the text for the GS_PlayerClubName( command: the m_tla of the club matching the
 * player's m_clubid, or the localized "Club" when no club is found. p__Fact makes fresh instances
 * and p__Pool returns the shared static pool.
 */
package uk.seltedor.newstarsoccergstory;

class PlayerClubName extends c_GetString
{
    static PlayerClubName pool;
    static PlayerClubName sing;

    /* Constructor(s) */
    public final PlayerClubName create()
    {
        super.m_GetString_new();
        return this;
    }

    /* Methods */
    @Override
    public final String p_Command()
    {
        return "GS_PlayerClubName(";
    }

    @Override
    public final String p_GetText2()
    {
        c_TClub club = c_TClub.m_SelectById(GameGlobals.g_player.m_clubid);
        return club != null ? club.m_tla : bb_locale.g_GetLocaleText("Club");
    }

    @Override
    public final c_Instantiatable p__Fact()
    {
        return new PlayerClubName().create();
    }

    @Override
    public final c_Instantiatable p__Pool()
    {
        return PlayerClubName.pool;
    }
}
