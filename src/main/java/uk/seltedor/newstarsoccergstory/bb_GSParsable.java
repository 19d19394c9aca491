package uk.seltedor.newstarsoccergstory;

class bb_GSParsable {

    public static void g_GSAddCustomParsers()  {
        // Registers the tally instance in the phrase word table under its own token.
        c_Phrase.words.p_Set20(c_EX_Tally.m_inst.p_token(),c_EX_Tally.m_inst);
    }

}
