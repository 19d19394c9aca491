/*
 * Doodad that rebuilds the debug panel on each update. It clears the panel, fills one category for
 * the string value of each expression in m_exps, then shows the panel.
 */
package uk.seltedor.newstarsoccergstory;

class DPanel extends c_Doodad
{
    static DPanel pool;
    
    DPanel()
    {
    }
    
    @Override
    public final int p_Parse(String content)
    {
        c_Phrase.m_ParseFromBuffer(null, 0);
        ExpCapture.allocate().p_CaptureExps(-1);
        
        return 0;
    }
    
    @Override
    public final int p_Update2(c_Gel dobject)
    {
        c_DebugPanel.m_Clear();
        for (int i = 0; i < bb_std_lang.length(m_exps); i++)
        {
            String tag = m_exps[i].p_AsString();
            
            c_DebugPanel.m_PopulateCategory2(tag);
        }
        c_DebugPanel.m_Show();
        
        return 0;
    }
    
    @Override
    public final c_Instantiatable p__Fact()
    {
        // Builds a fresh instance through m_Doodad_new, while p__Pool below hands back the shared
        // static pool field.
        return (DPanel)new DPanel().m_Doodad_new();
    }
    
    @Override
    public final c_Instantiatable p__Pool()
    {
        return pool;
    }
}
