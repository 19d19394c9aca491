package uk.seltedor.newstarsoccergstory;

//=============================================================================
//
//  Branching version of doodad, holding a true chain and a false chain
//
//=============================================================================

abstract class c_Branch extends c_Doodad
//__________________
{
    //===========================================================================
    //
    //   DATA
    //
    //===========================================================================

  // Branching chains
    c_Doodad m_falseChain = null;
    c_Doodad m_trueChain = null;


    //===========================================================================
    //
    //   SUPPORT METHODS
    //
    //===========================================================================

    public final c_Branch m_Branch_new(  )
    {

        super.m_Doodad_new(  );
        return this;
    }

    //_____________________________________________________________________________

    @Override
    public final c_Doodad p_Find3( String findRef )
    //_______________________________________________
    {
        // This returns this when the ref matches. Otherwise it searches the true chain, then the
        // false chain, then the following chain.
        c_Doodad returnDoodad = this;

        // See if this doodad matches the ref tag
        if( !bb_gel.g_RefsEqual( m_ref, findRef ) )
        {
            c_Doodad foundDoodad = null;

            // Search down true side
            if( this.m_trueChain != null )
            {
                // Find in the underlying chain
                foundDoodad = this.m_trueChain.p_Find3( findRef );
            }

            // Not found a slave yet?
            if( foundDoodad == null && this.m_falseChain != null )
            {
                // Search down false side
                foundDoodad = this.m_falseChain.p_Find3( findRef );
            }

            // If neither branch finds the ref and there is no following chain, the result is null.
            if( foundDoodad == null && this.m_chain != null )
            {
                // Not found on default branch, search following branches
                returnDoodad = this.m_chain.p_Find3( findRef );
            }
            else
            {

                // Return value = whatever Slave returned
                returnDoodad = (foundDoodad);
            }
        }

        return returnDoodad;

    }

    @Override
    public int p_ImprintInstance(  )
    {

      // Local Variable
        c_Branch instanceDoodad;

      // Call parent
        super.p_ImprintInstance(  );

      // Get the imprinted instance as a branch
        instanceDoodad = bb_std_lang.as( c_Branch.class, this.m_instance );

      // Instantiate first, may already exist so just checks
        if( m_falseChain != null )
        {
            // The instance is given these same chain objects, so they are instantiated here first;
            // InstantiateOnce skips any that already exist.
            this.m_falseChain.p_InstantiateOnce( );
        }

        if( m_trueChain != null )
        {
            this.m_trueChain.p_InstantiateOnce(  );
        }

      // Copy the chains to the instance
        instanceDoodad.m_falseChain = this.m_falseChain;
        // Both branches of the instance refer to the chains held here.
        instanceDoodad.m_trueChain = this.m_trueChain;

        return 0;

    }

    @Override
    public final int p_Rearm( c_Gel instance )
    {
        // When bit 4 is set, rearming sets bit 1 again.
        if((this.m_flags & 4)!=0)
        {
            this.m_flags |= 1;
        }

      // Rearm chains too
        if( this.m_trueChain != null )
        {
            // Both chains are rearmed with the same instance before the children are.
            this.m_trueChain.p_Rearm( instance );
        }

        if( this.m_falseChain != null )
        {
            this.m_falseChain.p_Rearm( instance );
        }

    //______

      // Rearm children
        super.p_Rearm( instance );
        return 0;

    }

    //_____________________________________________________________________________

    @Override
    public int p_ResolveLinks(  )
    {

      // Call subclass resolution
        super.p_ResolveLinks(  );

      // Translate and pass on to results
        this.m_falseChain = c_Instance42.m_Of( this.m_falseChain );
        // Each chain is replaced by its mapped counterpart after the base links are resolved.
        this.m_trueChain = c_Instance42.m_Of( this.m_trueChain );

        return 0;
    }

    //_____________________________________________________________________________

    @Override
    public int p_Shelve(  )
    {
      // Shelve branches
        if( this.m_falseChain != null )
        {
            this.m_falseChain.p_Shelve(  );
            // Nulling each chain after shelving it means a second Shelve call skips it.
            this.m_falseChain = null;
        }

        if( this.m_trueChain != null )
        {
            this.m_trueChain.p_Shelve(  );
            this.m_trueChain = null;
        }

    //______
      // Shelve Doodad
        super.p_Shelve(  );
        return 0;

    }


}
