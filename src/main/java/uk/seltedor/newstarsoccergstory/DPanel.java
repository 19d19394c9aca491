package uk.seltedor.newstarsoccergstory;

class DPanel extends Doodad
{
    static DPanel pool;
    
    DPanel()
    {
    }
    
    @Override
    public final int parse(String content)
    {
        Phrase.parseFromBuffer(null, 0);
        ExpCapture.allocate().captureExps(-1);
        
        return 0;
    }
    
    @Override
    public final int update(GraphicalElement dobject)
    {
        // Clears first so categories from an earlier update do not remain; each captured
        // expression adds one category.
        DebugPanel.clear();
        for (int i = 0; i < bb_std_lang.length(exps); i++)
        {
            String tag = exps[i].asString();
            
            DebugPanel.populateCategory(tag);
        }
        DebugPanel.show();
        
        return 0;
    }
    
    @Override
    public final Instantiatable factory()
    {
        return new DPanel();
    }
    
    @Override
    public final Instantiatable pool()
    {
        return pool;
    }
}
