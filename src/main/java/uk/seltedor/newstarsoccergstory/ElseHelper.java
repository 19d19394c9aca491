package uk.seltedor.newstarsoccergstory;

/**
 * Advances to the next line without losing ParseBranch.pendingBranch.
 */
class ElseHelper extends c_SceneFactory implements c_BufferParsable {
    public final ElseHelper init() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String buf) {
        // Keep the pending branch across parsing of the next line
        c_Branch pendingBranch = ParseBranch.pendingBranch;
        ParseBuffer.nextLine();
        // Restored after nextLine, which can overwrite it.
        ParseBranch.pendingBranch = pendingBranch;

        return 0;
    }
}
