/*
 * A doodad that spaces a gel's visible rectangle children in steps of (m_ox, m_oy), placing the
 * nth visible child at n times the offset. p_Parse reads the two offsets from a parsed tuple and
 * appends the new doodad to the current gel. p_Update2 reapplies the layout on each update, and
 * p_ImprintInstance copies the offsets to the instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_ChildrenOffset extends c_Doodad {

    static c_ChildrenOffset m__pool;
    int m_ox = 0;
    int m_oy = 0;

    public final c_ChildrenOffset m_ChildrenOffset_new() {
        super.m_Doodad_new();
        return this;
    }

    /**
     * Children form a ring linked through m_rsib, starting at m_child, and the loop stops on
     * returning to the first child. Only offset children advance the counter, so with offset (0,
     * 30) and children visible, hidden, visible, the y positions are 0, untouched and 30.
     */
    public final int p_OffsetChildren(c_Gel pDoodad) {
        if (!(pDoodad.m_child != null)) {
            return 0;
        }
        c_InstantiatableNode child = pDoodad.m_child.m_rsib;
        boolean firstOffset = p_OffsetChild(pDoodad.m_child, 0);
        int childNum = firstOffset ? 1 : 0;
        while (child != pDoodad.m_child) {
            if (p_OffsetChild(child, childNum)) {
                childNum = childNum + 1;
            }
            child = child.m_rsib;
        }
        return 0;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_ChildrenOffset inst = bb_std_lang.as(c_ChildrenOffset.class, this.m_instance);
        inst.m_ox = this.m_ox;
        inst.m_oy = this.m_oy;
        return 0;
    }

    public final boolean p_OffsetChild(c_InstantiatableNode pChild, int childNum) {
        c_GelRect rect = bb_std_lang.as(c_GelRect.class, pChild);
        if (rect == null || rect.p_IsVisible(true) == 0) {
            return false;
        }
        // Assigns rather than adds, so any earlier position of the child is replaced.
        rect.m_trans.m_x = this.m_ox * childNum;
        rect.m_trans.m_y = this.m_oy * childNum;
        return true;
    }

    @Override
    public final int p_Update2(c_Gel ele) {
        if (ele.m_child != null) {
            p_OffsetChildren(ele);
        }
        return 0;
    }

    @Override
    public final int p_Parse(String text) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_ChildrenOffset offset = c_Instance74.m_Allocate();
        offset.m_flags = c_Language.m_Flags | 2;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(offset);
        c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
        // Missing tuple values default to 0, and the floats are truncated, so 12.7 becomes 12.
        offset.m_ox = (int) phrase.p_PopFloat(0.0f);
        offset.m_oy = (int) phrase.p_PopFloat(0.0f);
        offset.p_ParseCaveats();
        phrase.p_Shelve();
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_ChildrenOffset().m_ChildrenOffset_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
