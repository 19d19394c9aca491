/*
 * Transfer-target screen that builds League, Division and Club combos when it becomes active and
 * releases them on shelve before the base shelve. Its static helpers let other code clear all
 * three combos, hide or show the play button and set the hint text. The combo helper depends on
 * p_OnActive having run, while the button and hint helpers look their gadgets up by name on each
 * call.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_DesiredTransfer extends GScreen
{
    static c_AScreen_DesiredTransfer m__pool=null;
    static c_ACombo m_LeagueCombo;
    static c_ACombo m_DivisionCombo;
    static c_ACombo m_ClubCombo;
    /**
     * Clears in league, division, club order through the static fields, so it needs a prior
     * p_OnActive.
     */
    public static int m_ClearCombos()
    {
        c_AScreen_DesiredTransfer.m_LeagueCombo.p_Clear();
        c_AScreen_DesiredTransfer.m_DivisionCombo.p_Clear();
        c_AScreen_DesiredTransfer.m_ClubCombo.p_Clear();
        return 0;
    }
    public static int m_DisablePlay()
    {
        c_GGadget.m_CreateDisposable3("PlayButton",0,0).p_Hide();
        return 0;
    }
    public static int m_EnablePlay()
    {
        c_GGadget.m_CreateDisposable3("PlayButton",0,0).p_Show();
        return 0;
    }
    public static int m_SetHint(String hint)
    {
        // The hint goes into element 0 of the HintText gadget.
        c_GGadget.m_CreateDisposable3("HintText",0,0).p_SetElementText(0,hint);
        return 0;
    }
    public final c_AScreen_DesiredTransfer m_AScreen_DesiredTransfer_new()
    {
        super.m_GScreen_new();
        return this;
    }
    @Override
    public final int p_OnActive()
    {
        c_AScreen_DesiredTransfer.m_LeagueCombo=new c_ACombo().m_ACombo_new(this,"League");
        c_AScreen_DesiredTransfer.m_DivisionCombo=new c_ACombo().m_ACombo_new(this,"Division");
        c_AScreen_DesiredTransfer.m_ClubCombo=new c_ACombo().m_ACombo_new(this,"Club");
        return 0;
    }
    @Override
    public final int p_Shelve()
    {
        c_AScreen_DesiredTransfer.m_LeagueCombo.p_Release();
        c_AScreen_DesiredTransfer.m_DivisionCombo.p_Release();
        c_AScreen_DesiredTransfer.m_ClubCombo.p_Release();
        super.p_Shelve();
        return 0;
    }
    @Override
    public final c_Instantiatable p__Fact(){
        return new c_AScreen_DesiredTransfer().m_AScreen_DesiredTransfer_new();
    }
    @Override
    public final c_Instantiatable p__Pool(){
        return c_AScreen_DesiredTransfer.m__pool;
    }
}
