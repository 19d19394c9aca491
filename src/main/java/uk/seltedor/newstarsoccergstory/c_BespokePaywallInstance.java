package uk.seltedor.newstarsoccergstory;

//=============================================================================
//
//  The purpose of this instance is to handle various iAB interactions
//
//=============================================================================

class c_BespokePaywallInstance extends c_BaseInstance
{
    //===========================================================================
    //
    //  Init
    //
    //===========================================================================

    public final c_BespokePaywallInstance m_BespokePaywallInstance_new( String[] ss )
    {
      // Init base instance
        super.m_BaseInstance_new( ss, 6, false, 0 );
        return this;
    }

    public final c_BespokePaywallInstance m_BespokePaywallInstance_new2()
    {
      // Init base instance
        super.m_BaseInstance_new2();
        return this;
    }

	@Override
	public final boolean p_CanProgress( int dir )
    {
        // Only a turn back (dir -1) lets this instance progress; a turn forward is held.
        return ( dir == -1 );
    }

	@Override
	public final c_InstanceIssue p_CheckForIssue2( int startY, int dir, String shell, int prevType, int nextType )
    {
      // Are there any issues with simulating this?
        return null;
    }

	@Override
	public final boolean p_HasUpdateFinished( float holdTime )
    {
        return super.p_HasUpdateFinished( holdTime );
    }

	@Override
	public final void p_Setup4( int startY, int dir, String shell )
    {
      // Present the overlay

        c_GShell.m_SetActive( shell, "paywall", false, true );

      // Set replaced title
        String titleText = bb_std_lang.replace( bb_locale.g_GetLocaleText( "PaywallTitle" ), "$playername", GameGlobals.g_player.m_shortname );
        c_GGadget title = c_GGadget.m_CreateDisposable2( shell, "Title", 0, 0 );
        // $playername is replaced before m_ReplaceTokens runs, so the story tokens are resolved in
        // a title that already holds the short name.
        title.p_SetText(c_StoryManager.m_ReplaceTokens( titleText ));

      // Reset in progress flag
        c_TweakValueFloat.m_Set("Paywall", "UnlockInProgress", 0.0f);
    }


    //===========================================================================
    //
    //  Key press methods
    //
    //===========================================================================

    public static int m_ButtonShowUnlockNow()
    {
        bb_std_lang.print("ButtonShowUnlockNow");
        // ShowConfirm is a float tweak used as an on/off flag. It is set to 1.0 here and to 0.0 by
        // the hide, no and yes handlers.
        c_TweakValueFloat.m_Set( "Paywall", "ShowConfirm", 1.0f );

      // Register this moment with Flurry
        c_SocialHub.m_Instance2().m_Flurry.p_RegisterStoryFunnel( "PAY", "Pressed UNLOCK NOW" , 0 );
        return 0;
    }


    public static int m_ButtonHideUnlockNow()
    {
        bb_std_lang.print("ButtonHideUnlockNow");
        c_TweakValueFloat.m_Set("Paywall", "ShowConfirm", 0.0f);
        return 0;
    }


    public static int m_ButtonConfirmNo()
    {
        bb_std_lang.print("ButtonConfirmNo");
        c_TweakValueFloat.m_Set("Paywall", "ShowConfirm", 0.0f);
        return 0;
    }


    public static int m_ButtonConfirmYes()
    {
        bb_std_lang.print("ButtonConfirmYes");
        // The confirm flag is cleared before the funnel event is registered and the purchase is
        // triggered.
        c_TweakValueFloat.m_Set("Paywall", "ShowConfirm", 0.0f);

      // Register this moment with Flurry
        c_SocialHub.m_Instance2().m_Flurry.p_RegisterStoryFunnel( "PAY", "Pressed TICK on overlay message" , 0 );
        m_TriggerInAppPurchase();
        return 0;
    }


    public static int m_TriggerInAppPurchase()
    {
        return 0;
    }


    /**
     * Events are sent only at chapter 4, path point 1; anywhere else this does nothing. It always
     * returns 0.
     */
    public static int m_UpdateFunnelEvents(String pageRef)
    {
      // The point of this method is to send unique actions to the funnel depending
      // on where we find the player within the storyline.
        if (GameGlobals.g_player.m_storyPath.m_currentChapterNo == 4 && GameGlobals.g_player.m_storyPath.m_currentPathPoint == 1){
            // Page "40013" gets its own event, and every other page at this point reports the
            // chapter start. Either event is sent on every call made here, not just once.
            if (pageRef.compareTo("40013") == 0){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterStoryFunnel( "PAY", "Reached upsell page" , 0 );
            }else{
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterStoryFunnel( "PAY", "Saw start of Chapter 4" , 0 );
            }
        }

        return 0;
    }
}
