/*
 * Abstract text-case doodad. Parsing registers a new instance of the concrete subclass, tagged
 * with the current language flags. Each update then rewrites the text of the target gel and its
 * direct children through the subclass's p_ConvertToCase.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_ToCase extends c_Doodad {
    public final c_ToCase m_ToCase_new() {
        super.m_Doodad_new();
        return this;
    }

    public abstract c_ToCase p_AllocateType();

    public abstract void p_ConvertToCase(c_GelText text);

    @Override
    public final int p_Parse(String str) {
        // The buffered phrase is popped and shelved without any of its contents being read.
        c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents().p_Shelve();
        c_ToCase instance = p_AllocateType();
        instance.m_flags = c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(instance);
        instance.p_ParseCaveats();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        c_GelText text = bb_std_lang.as(c_GelText.class, gel);
        if (text != null) {
            p_ConvertToCase(text);
        }
        // Children form a circular sibling ring through m_rsib, so the walk stops when it comes
        // back to the first child. Deeper descendants are not converted.
        c_InstantiatableNode firstChild = gel.m_child;
        c_InstantiatableNode child = firstChild;
        while (child != null) {
            c_GelText childText = bb_std_lang.as(c_GelText.class, child);
            if (childText != null) {
                p_ConvertToCase(childText);
            }
            c_InstantiatableNode next = child.m_rsib;
            child = next;
            if (next == firstChild) {
                return 0;
            }
        }
        return 0;
    }
}
