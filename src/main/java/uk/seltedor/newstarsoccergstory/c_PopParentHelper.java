/*
 * Handles a parse-buffer line that restores the earlier doodad parent: it pops the top of
 * c_PushParentHelper's parent stack into c_SceneFactory.m_gelForDoodads, clears that slot and
 * moves on.
 */
package uk.seltedor.newstarsoccergstory;

class c_PopParentHelper extends c_SceneFactory implements c_BufferParsable {
    @Override
    public final int p_Parse(String l) {
        // The top is decremented before indexing, so a matching push must have run; at zero this
        // indexes -1 and throws.
        c_PushParentHelper.m_pushedParentTop--;
        c_SceneFactory.m_gelForDoodads = c_PushParentHelper.m_pushedParent[c_PushParentHelper.m_pushedParentTop];
        c_PushParentHelper.m_pushedParent[c_PushParentHelper.m_pushedParentTop] = null;
        ParseBuffer.nextLine();
        return 0;
    }

    public final c_PopParentHelper m_PopParentHelper_new() {
        super.m_SceneFactory_new();
        return this;
    }
}
