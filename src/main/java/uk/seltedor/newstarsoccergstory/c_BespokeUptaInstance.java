package uk.seltedor.newstarsoccergstory;

//=============================================================================
//
//  The purpose of this instance is to mark up the fact you will have won the upta.
//
//=============================================================================

class c_BespokeUptaInstance extends c_BaseInstance
//=============================================================================
{
    //=========================================================================
    //
    //  Data
    //
    //=========================================================================

    String m_uptaRef = "";



    //=========================================================================
    //
    //  Init
    //
    //=========================================================================

    public final c_BespokeUptaInstance m_BespokeUptaInstance_new( String[] ss )
    //_____________________________________________________________________
    {
      // Init base instance
        super.m_BaseInstance_new( ss, 6, false, 0 );

      // Load data from parts
        this.m_uptaRef = ss[8];

        return this;
    }



    public final c_BespokeUptaInstance m_BespokeUptaInstance_new2()
    //__________________________________________________________
    {
      // Init base instance
        super.m_BaseInstance_new2();

        return this;
    }



    /**
     * Any start other than the page top (80) is reported as an issue. Only a start of 80 passes, and only then is
     * the height set to 960.
     */
    @Override
    public final c_InstanceIssue p_CheckForIssue2( int startY, int dir, String shell, int prevType, int nextType )
    //________________________________________________________________________________________________________________________________
    {
      // Are there any issues with simulating this?
        if ( startY != 80 )
        //__________________
        {
            c_InstanceIssue issue = new c_InstanceIssue().m_InstanceIssue_new( this, true, true, 0, -1 );

          // Return with object
            return issue;
        }
    //______

        this.m_height = 960;

      // No issues to report
        return null;
    }



    /**
     * The "page" shell is activated only when the page stack is empty or another shell is on top,
     * so it is not pushed a second time.
     */
    @Override
    public final void p_Setup4( int startY, int dir, String shell )
    //_______________________________________________________________________________
    {
      // Present the upta capture message
        if ( c_GShell.m_shellMap.p_Get( shell ).p_Length2() == 0 || c_GShell.m_shellMap.p_Get( shell ).p_Top().name.compareTo( "page" ) != 0 )
        //_______________________________________________________________________________________________________________________________________
        {
            c_GShell.m_SetActive( shell, "page", false, true );
        }

      // Mark them up
        c_GGadget template = c_GTemplate.m_CreateDisposable2( shell, "RealiaUpta", 0, 0 ).p_CloneDisposable();
        // The template clone is attached to the page's Parent gadget before the sub gadget named
        // by m_uptaRef is created from it.
        template.p_SetParent2( c_GGadget.m_CreateDisposable2( shell, "Parent", 0, 0 ) );
        // m_uptaRef comes from ss[8] and is used as the sub gadget name within the RealiaUpta
        // template.
        c_GGadget upta = template.p_CreateDisposableSubGadget( m_uptaRef, 0, 0 );

      // Show upta
        upta.p_Show();

      // Get upta text
        String uptaText = "";
        String ref = m_uptaRef;

        // Only these two refs have text; any other ref leaves the label empty. UptaCorner uses the
        // Upta_Cross text key.
        if ( ref.compareTo( "UptaWingRun" ) == 0 ){
            uptaText = bb_locale.g_GetLocaleText("Upta_WingRun");

        } else if ( ref.compareTo( "UptaCorner" ) == 0 ) {
            uptaText = bb_locale.g_GetLocaleText("Upta_Cross");

        }

      // Replace any embedded tokens and set the text
        c_GGadget label = upta.p_CreateDisposableSubGadget( "UptaText", 0, 0 );
        label.p_SetText( c_StoryManager.m_ReplaceTokens( uptaText ) );

    }
}
