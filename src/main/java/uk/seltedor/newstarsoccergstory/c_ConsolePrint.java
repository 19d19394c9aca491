/*
 * Doodad that, when parsed, captures one expression from the parse buffer and, on every update,
 * sends that expression's string value to the debug console.
 */
package uk.seltedor.newstarsoccergstory;

class c_ConsolePrint extends c_Doodad
{
    static c_ConsolePrint m__pool;
    public final c_ConsolePrint m_ConsolePrint_new()
    {
        super.m_Doodad_new();
        // p_Update2 reads only index 0, so this slot must hold an expression before updates start.
        m_exps = new c_Expression[1];
        return this;
    }
    public final int p_Parse(String t_arg)
    {
        c_Phrase.m_ParseFromBuffer(null,0);
        c_Instance94.m_Allocate().p_CaptureExps(1);
        return 0;
    }
    public final int p_Update2(c_Gel t_gel)
    {
        c_DebugConsole.m_Notify(m_exps[0].p_AsString());
        return 0;
    }
    public final c_Instantiatable p__Fact()
    {
        return (new c_ConsolePrint().m_ConsolePrint_new());
    }
    public final c_Instantiatable p__Pool()
    {
        return (c_Instantiatable)(m__pool);
    }
}
