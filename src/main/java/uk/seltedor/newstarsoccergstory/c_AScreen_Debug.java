/*
 * Debug screen that creates Tally, Data and Outcome combos on activation, keeps them in static
 * fields and releases them on shelve before the base shelve runs. m_ClearDebugDataList puts the
 * static entry position back to zero.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_Debug extends GScreen
{
    static float m_entryYPos;
    static c_AScreen_Debug m__pool=null;
    static c_ACombo m_TallyCombo;
    static c_ACombo m_DataCombo;
    static c_ACombo m_OutcomeCombo;
    public static void m_AddChapterHeading(int id)
    {

    }
    public static void m_ClearDebugDataList()
    {
        c_AScreen_Debug.m_entryYPos=0.0F;
    }
    public static void m_AddTallyEntry(String name,String val)
    {

    }
    public final c_AScreen_Debug m_AScreen_Debug_new()
    {
        super.m_GScreen_new();
        return this;
    }
    @Override
    public final int p_OnActive()
    {
        c_AScreen_Debug.m_TallyCombo=new c_ACombo().m_ACombo_new(this,"Tally");
        c_AScreen_Debug.m_DataCombo=new c_ACombo().m_ACombo_new(this,"Data");
        c_AScreen_Debug.m_OutcomeCombo=new c_ACombo().m_ACombo_new(this,"Outcome");
        return 0;
    }
    @Override
    public final int p_Shelve()
    {
        // On a screen that was never activated these static fields are still null, so p_OnActive
        // must have run first.
        c_AScreen_Debug.m_TallyCombo.p_Release();
        c_AScreen_Debug.m_DataCombo.p_Release();
        c_AScreen_Debug.m_OutcomeCombo.p_Release();
        super.p_Shelve();
        return 0;
    }
    @Override
    public final c_Instantiatable p__Fact(){
        return new c_AScreen_Debug().m_AScreen_Debug_new();
    }
    @Override
    public final c_Instantiatable p__Pool(){
        return c_AScreen_Debug.m__pool;
    }
}
