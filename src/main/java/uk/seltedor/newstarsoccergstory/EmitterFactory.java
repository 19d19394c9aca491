/*
 * Parses an emitter line into a GelEmitter built from matching graphical elements of the screen
 * being loaded, adds it to that screen's content and makes it the target for the Emit doodad lines
 * that follow.
 */
package uk.seltedor.newstarsoccergstory;

class EmitterFactory extends c_SceneFactory implements c_BufferParsable {

    public final EmitterFactory init() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String filename) {
        c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();

        c_ListWithIndex2 ds = new c_ListWithIndex2().m_ListWithIndex_new();
        // The tuple is read in order: template name, then the string that selects graphical
        // elements, then an optional scope word.
        String templateName = phrase.p_PopString("");
        GScreen.m_loading.getGraphicalElements(ds, phrase.p_PopString(""));
        // Finding no matching elements reports a parse error, but the emitter is still created
        // from the empty list.
        if (ds.p_Count() == 0) {
            c_Language.m_ParseError("No matching templates for Emitter:");
        }
        GelEmitter gelEmitter = GelEmitter.create(ds, templateName);
        // Only the exact word "Global" redirects the emitter's output to the loading screen's
        // root.
        if (phrase.p_PopString("").compareTo("Global") == 0) {
            gelEmitter.parentOutputTo = GScreen.m_loading.root;
        }
        phrase.p_Shelve();

        gelEmitter.p_ParseCaveats();
        GScreen.m_loading.content.addLast(gelEmitter);
        // This is set last, so subsequent doodad lines are appended to this emitter.
        m_SetGelForDoodads(gelEmitter);
        return 0;
    }

}
