/*
 * Parses a blend command and applies two named blend modes to the gel that is currently receiving
 * doodads. The constructor fills a dictionary from names to numbers. p_Parse uses it to turn the
 * two names from the phrase into the numbers passed to SetBlendModes. A gel that isn't a drawing
 * gel raises a parse error instead.
 */
package uk.seltedor.newstarsoccergstory;

//------------------------------------------------------------------------------

class c_BlendHelper extends c_SceneFactory implements c_BufferParsable
//_____________
{
  // Instance data
  c_StringMap9 m_blendModes = new c_StringMap9().m_StringMap_new();

  // Methods

  public final c_BlendHelper m_BlendHelper_new(  )
  //__________________________________
  {
    // Base init
    super.m_SceneFactory_new(  );

    // Populate blend mode dictionary
    m_blendModes.p_Add6( "ONE", 1 );
    m_blendModes.p_Add6( "ZERO", 0 );
    m_blendModes.p_Add6( "IMAGE_COLOUR", 768 );
    m_blendModes.p_Add6( "SCREEN_COLOUR", 774 );
    m_blendModes.p_Add6( "IMAGE_ALPHA", 770 );
    m_blendModes.p_Add6( "SCREEN_ALPHA", 772 );
    m_blendModes.p_Add6( "INV_IMAGE_ALPHA", 771 );
    m_blendModes.p_Add6( "INV_SCREEN_ALPHA", 773 );
    m_blendModes.p_Add6( "INV_SCREEN_COLOUR", 775 );
    m_blendModes.p_Add6( "INV_IMAGE_COLOUR", 769 );
    return this;

  }

  // Parsing

  @Override
  public final int p_Parse( String buffer )
  //________________________
  {
    // Get parsable phrase
    c_Phrase phrase = c_Phrase.m_ParseFromBuffer( null, 0 );

    // Extract useful contents
    phrase = phrase.p_PopTupleContents(  );

    // Get the gel currently receiving doodads
    c_GelDraw parsingGel = bb_std_lang.as( c_GelDraw.class, c_SceneFactory.m_gelForDoodads );

    // Call the gel's SetBlendModes

    if (parsingGel != null)
    //______________________
    {
      // Names are popped in order, so the first name in the phrase sets the first mode and the
      // second name sets the second.
      parsingGel.p_SetBlendModes(m_blendModes.p_Get(phrase.p_PopString( "ONE" )), m_blendModes.p_Get(phrase.p_PopString( "INV_IMAGE_ALPHA" )));
    }
    else
    {
      // The phrase is still shelved after this error, just as on the success path.
      c_Language.m_ParseError( "Blend command attached to non-rendering GEL" );
    }
  //______

    // Dispose phrase
    phrase.p_Shelve(  );

    return 0;

  }
}
