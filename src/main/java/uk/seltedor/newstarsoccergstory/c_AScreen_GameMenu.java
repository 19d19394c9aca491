/*
 * Game menu screen whose clone looks up the friends list, the gift entry template, the leaderboard
 * list and the leaderboard entry template on the new copy and stores them in static fields.
 * Cloning then refreshes the main boots and runs a clone hook. Activation only calls an activation
 * hook and pumping does nothing. Shelving clears those statics and resets the list positions and
 * friend count before the base shelve.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_GameMenu extends GScreen
{
    static c_AScreen_GameMenu m__pool=null;
    static int m_friendCount;
    static int m_friendYPos;
    static c_GGadget m_friendListHook;
    static c_GGadget m_friendListEntry;
    static int m_leaderboardYPos;
    static c_GGadget m_leaderboardHook;
    static c_GGadget m_leaderboardEntry;
    public final c_AScreen_GameMenu m_AScreen_GameMenu_new()
    {
        super.m_GScreen_new();
        return this;
    }
    @Override
    public final c_Instantiatable p_Clone()
    {
        // The lookups below target myClone, not this, so the static hooks point into the copy that
        // is returned.
        c_AScreen_GameMenu myClone=bb_std_lang.as(c_AScreen_GameMenu.class,super.p_Clone());
        c_AScreen_GameMenu.m_friendListHook=c_GGadget.m_CreateDurable(myClone,"FriendsList",0,0);
        c_AScreen_GameMenu.m_friendListEntry=c_GTemplate.m_CreateDurable(myClone,"GiftEntry",0,0);
        c_AScreen_GameMenu.m_leaderboardHook=c_GGadget.m_CreateDurable(myClone,"LeaderboardsList",0,0);
        c_AScreen_GameMenu.m_leaderboardEntry=c_GTemplate.m_CreateDurable(myClone,"LeaderboardEntry",0,0);
        c_TScreen_GameMenu.m_UpdateMainBoots();
        bb_GSScreen_GameMenu.g_GSGameMenuCloneScreen(myClone);
        return myClone;
    }
    @Override
    public final int p_OnActive()
    {
        bb_GSScreen_GameMenu.g_GSGameMenuActiveScreen();
        return 0;
    }
    @Override
    public final int p_Pump(boolean running)
    {
        return 0;
    }
    @Override
    public final int p_Shelve()
    {
        // The fields are reset before super.p_Shelve so that no static hook still points at the
        // shelved copy.
        c_AScreen_GameMenu.m_friendListHook=null;
        c_AScreen_GameMenu.m_friendListEntry=null;
        c_AScreen_GameMenu.m_friendYPos=0;
        c_AScreen_GameMenu.m_friendCount=0;
        c_AScreen_GameMenu.m_leaderboardHook=null;
        c_AScreen_GameMenu.m_leaderboardEntry=null;
        c_AScreen_GameMenu.m_leaderboardYPos=0;
        super.p_Shelve();
        return 0;
    }
    @Override
    public final c_Instantiatable p__Fact(){
        return new c_AScreen_GameMenu().m_AScreen_GameMenu_new();
    }
    @Override
    public final c_Instantiatable p__Pool(){
        return c_AScreen_GameMenu.m__pool;
    }
}
