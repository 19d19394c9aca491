/*
 * Builds the club-choice screen's League and Team combos and fetches the text objects of the name
 * input and its shadow when the screen becomes active, keeping them in static fields. p_Shelve
 * works on the same four objects before the base shelve runs, so it relies on p_OnActive having
 * filled them first.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_ChooseClub extends GScreen
{
    static c_AScreen_ChooseClub m__pool=null;
    static c_ACombo m_LeagueCombo;
    static c_ACombo m_TeamCombo;
    static c_GelText m_InputNameText;
    static c_GelText m_InputNameTextShadow;
    public final c_AScreen_ChooseClub m_AScreen_ChooseClub_new()
    {
        super.m_GScreen_new();
        return this;
    }
    @Override
    public final int p_OnActive()
    {
        c_AScreen_ChooseClub.m_LeagueCombo=new c_ACombo().m_ACombo_new(this,"League");
        c_AScreen_ChooseClub.m_TeamCombo=new c_ACombo().m_ACombo_new(this,"Team");
        c_AScreen_ChooseClub.m_InputNameText=c_GGadget.m_CreateDisposable(this,"NameInput",0,0).m_text;
        c_AScreen_ChooseClub.m_InputNameTextShadow=c_GGadget.m_CreateDisposable(this,"NameInputShadow",0,0).m_text;
        return 0;
    }
    @Override
    public final int p_Shelve()
    {
        c_AScreen_ChooseClub.m_LeagueCombo.p_Release();
        c_AScreen_ChooseClub.m_TeamCombo.p_Release();
        // The two name texts came from gadgets rather than combos, so they are shelved through
        // their own p_Shelve instead of released.
        c_AScreen_ChooseClub.m_InputNameText.p_Shelve();
        c_AScreen_ChooseClub.m_InputNameTextShadow.p_Shelve();
        super.p_Shelve();
        return 0;
    }
    @Override
    public final c_Instantiatable p__Fact(){
        return new c_AScreen_ChooseClub().m_AScreen_ChooseClub_new();
    }
    @Override
    public final c_Instantiatable p__Pool(){
        return c_AScreen_ChooseClub.m__pool;
    }
}
