/*
 * Groups graphical elements (gels), found on a screen by comma-separated tags or in a gel
 * hierarchy by ref, into one indexed list so they can be shown, hidden, enabled, moved and styled
 * together. The static factories build a gadget, fill the list through p_SetupGraphicalElements,
 * pick the hotzone and root by list index, and return null with a log line when nothing matched.
 * Visibility is kept in m_hidden and m_elementMask and pushed onto bit 1 of every element's
 * m_flags by p_Draw, which Show, Hide and SetElementMask all end with. Cloning goes SetInstance,
 * then ImprintInstance copying state into the new gadget, then m_FinaliseInstantiation, while
 * p_ResolveLinks swaps each stored gel for its c_Instance2.m_Of result.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Encapsulates a group of graphical elements.
 * A gadget is a wrapper for a number of gel objects that conceptually form a group, so that they can be
 * shown, hidden, enabled, disabled, positioned and otherwise manipulated together.
 */
class c_GGadget extends c_Instantiatable {
    /**
     * Shared pool handed out by p__Pool for the Instantiatable machinery.
     */
    static c_GGadget m__pool;
    int m_uid = 0;
    /**
     * Index order here drives everything index-based: p_Get2 lookups, the hotzone and root indexes
     * and the mask bit each element is tested against.
     */
    c_ListWithIndex2 m_graphicalElements = null;
    /**
     * Source of p_X, p_Y, w and p_H; each of them gives 0 while this is null.
     */
    c_Gel m_hotzone = null;
    /**
     * The element whose transform Move, SetPosition2 and the parenting methods act on; those calls
     * do nothing or need a non-null root.
     */
    c_Gel m_root = null;
    /**
     * Bit n (value 1 << n) controls element n; -1 sets every bit, so all elements show by default.
     */
    int m_elementMask = -1;
    /**
     * First c_GelText element in the list, target of p_SetText.
     */
    c_GelText m_text = null;
    /**
     * Non-zero means hidden; it overrides the mask in p_Draw.
     */
    int m_hidden = 0;
    boolean m_disabled = false;
    boolean m_durable = true;
    static int m_nextuid;
    /**
     * Each call takes the current m_nextuid and advances it, so even disposables, which overwrite
     * m_uid afterwards, use up a number.
     */
    public final c_GGadget m_GGadget_new() {
        super.m_Instantiatable_new();
        this.m_uid = m_nextuid;
        m_nextuid += 1;
        return this;
    }
    static int m_disposableuid;
    /**
     * Disposable gadgets all get the same shared m_disposableuid and m_durable false. An empty tag
     * string, a null screen or tags matching nothing all leave the list empty, which logs and
     * returns null.
     */
    public static c_GGadget m_CreateDisposable(GScreen t_screen, String t_elementTags, int t_hotzoneIndex, int t_rootIndex) {
        c_GGadget t_gg = new c_GGadget().m_GGadget_new();
        t_gg.m_uid = m_disposableuid;
        t_gg.m_durable = false;
        t_gg.p_SetupGraphicalElements(t_screen, t_elementTags, t_hotzoneIndex, t_rootIndex);
        // p_SetupGraphicalElements creates the list before any early return, so Count is defined
        // even for empty tags.
        if (t_gg.m_graphicalElements.p_Count() == 0) {
            if (t_screen == null) {
                bb_disclog.g_DiscLog("Failed to find graphical elements tagged " + t_elementTags + ". Screen is Null");
            } else {
                bb_disclog.g_DiscLog("Failed to find graphical elements tagged: " + t_elementTags + " in screen " + t_screen.name);
            }
            t_gg = null;
        }
        return t_gg;
    }

    /**
     * Looks up the named shell in c_GShell.m_shellMap and builds the gadget on the screen its
     * p_Top returns.
     */
    public static c_GGadget m_CreateDisposable2(String t_shellName, String t_elementTags, int t_hotzoneIndex, int t_rootIndex) {
        return m_CreateDisposable(c_GShell.m_shellMap.p_Get(t_shellName).p_Top(), t_elementTags, t_hotzoneIndex, t_rootIndex);
    }

    /**
     * Same as m_CreateDisposable2 but on the shell named by c_GShell.m_defaultGShell.
     */
    public static c_GGadget m_CreateDisposable3(String t_elementTags, int t_hotzoneIndex, int t_rootIndex) {
        return m_CreateDisposable(c_GShell.m_shellMap.p_Get(c_GShell.m_defaultGShell).p_Top(), t_elementTags, t_hotzoneIndex, t_rootIndex);
    }

    /**
     * Same flow as m_CreateDisposable, but the gadget keeps the fresh uid from the constructor and
     * stays durable.
     */
    public static c_GGadget m_CreateDurable(GScreen t_screen, String t_elementTags, int t_hotzoneIndex, int t_rootIndex) {
        c_GGadget t_gg = new c_GGadget().m_GGadget_new();
        t_gg.p_SetupGraphicalElements(t_screen, t_elementTags, t_hotzoneIndex, t_rootIndex);
        if (t_gg.m_graphicalElements.p_Count() == 0) {
            if (t_screen == null) {
                bb_disclog.g_DiscLog("Failed to find graphical elements tagged " + t_elementTags + ". Screen is Null");
            } else {
                bb_disclog.g_DiscLog("Failed to find graphical elements tagged: " + t_elementTags + " in screen " + t_screen.name);
            }
            t_gg = null;
        }
        return t_gg;
    }

    public static c_GGadget m_CreateDurable2(String t_shellName, String t_elementTags, int t_hotzoneIndex, int t_rootIndex) {
        return m_CreateDurable(c_GShell.m_shellMap.p_Get(t_shellName).p_Top(), t_elementTags, t_hotzoneIndex, t_rootIndex);
    }

    public static c_GGadget m_CreateDurable3(String t_elementTags, int t_hotzoneIndex, int t_rootIndex) {
        return m_CreateDurable(c_GShell.m_shellMap.p_Get(c_GShell.m_defaultGShell).p_Top(), t_elementTags, t_hotzoneIndex, t_rootIndex);
    }

    /**
     * Parents the other gadget's root under this root; silently does nothing when either root is
     * null.
     */
    public final int p_AddChild2(c_GGadget t_gg) {
        if (t_gg.m_root != null && this.m_root != null) {
            this.m_root.p_AddChild(t_gg.m_root);
        }
        return 0;
    }

    /**
     * Depth-first, pre-order walk: t_element itself is added first when its m_ref equals t_ref
     * exactly, then each child subtree in sibling order.
     */
    public final int p_AddElementsFromHierarchy(c_Gel t_element, String t_ref) {
        if (t_element.m_ref.compareTo(t_ref) == 0) {
            this.m_graphicalElements.p_AddLast5(t_element);
        }
        c_InstantiatableNode t_c = t_element.m_child;
        while (t_c != null) {
            p_AddElementsFromHierarchy((c_Gel)t_c, t_ref);
            // Siblings are linked through m_rsib as a ring, so the walk stops either at null or
            // when it comes back round to the first child.
            t_c = t_c.m_rsib;
            if (t_c == t_element.m_child) {
                break;
            }
        }
        return 0;
    }

    /**
     * Local-space counterpart of p_AddChild2, with the same null-root guard.
     */
    public final void p_AddLocalChild2(c_GGadget t_gg) {
        if (t_gg.m_root != null && this.m_root != null) {
            this.m_root.p_AddLocalChild(t_gg.m_root);
        }
    }

    public final c_GelAnimation p_Anim(int t_elementIndex) {
        return bb_std_lang.as(c_GelAnimation.class, this.m_graphicalElements.p_Get2(t_elementIndex));
    }

    public final c_GelAnimInstance p_AnimInst(int t_elementIndex) {
        return bb_std_lang.as(c_GelAnimInstance.class, this.m_graphicalElements.p_Get2(t_elementIndex));
    }

    /**
     * Refuses plain cloning: logs an error and returns null, so callers must pick
     * p_CloneDisposable or p_CloneDurable.
     */
    public final c_Instantiatable p_Clone() {
        bb_disclog.g_DiscLogError("You cannot clone a gadget without specifying whether the clone is durable or disposable.");
        return null;
    }

    /**
     * SetInstance must come first because p_ImprintInstance reads this.m_instance; the uid and
     * durability set here are left untouched by p_ImprintInstance, which never copies them.
     */
    public final c_GGadget p_CloneDisposable() {
        p_SetInstance(new c_GGadget().m_GGadget_new());
        c_GGadget t_gg = bb_std_lang.as(c_GGadget.class, this.m_instance);
        t_gg.m_uid = m_disposableuid;
        t_gg.m_durable = false;
        p_ImprintInstance();
        m_FinaliseInstantiation();
        return t_gg;
    }

    /**
     * Same sequence as p_CloneDisposable, keeping the constructor's fresh uid and m_durable true.
     */
    public final c_GGadget p_CloneDurable() {
        p_SetInstance(new c_GGadget().m_GGadget_new());
        c_GGadget t_gg = bb_std_lang.as(c_GGadget.class, this.m_instance);
        p_ImprintInstance();
        m_FinaliseInstantiation();
        return t_gg;
    }

    /**
     * Sub-gadgets draw their elements from this gadget's root hierarchy rather than from a screen;
     * see p__CreateSubGadget.
     */
    public final c_GGadget p_CreateDisposableSubGadget(String t_ref, int t_hotzoneIndex, int t_rootIndex) {
        c_GGadget t_gg = new c_GGadget().m_GGadget_new();
        t_gg.m_durable = false;
        t_gg.m_uid = m_disposableuid;
        return p__CreateSubGadget(t_gg, t_ref, t_hotzoneIndex, t_rootIndex);
    }

    public final c_GGadget p_CreateDurableSubGadget(String t_ref, int t_hotzoneIndex, int t_rootIndex) {
        return p__CreateSubGadget(new c_GGadget().m_GGadget_new(), t_ref, t_hotzoneIndex, t_rootIndex);
    }

    /**
     * m_disabled is only recorded here and copied by p_ImprintInstance; the actual disabling is
     * done element by element.
     */
    public final void p_Disable() {
        this.m_disabled = true;
        c_Enumerator t_enumerator = this.m_graphicalElements.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_Gel t_ge = t_enumerator.p_NextObject();
            t_ge.p_Disable();
        }
    }

    /**
     * Despite the name this renders nothing; it recomputes each element's hide flag from m_hidden
     * and the mask. Example: mask 5 (binary 101) with three elements shows elements 0 and 2 and
     * hides element 1.
     */
    public int p_Draw() {
        int t_bit = 1;
        c_Enumerator t_enumerator = this.m_graphicalElements.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_Gel t_gel = t_enumerator.p_NextObject();
            // Flag bit 1 hides the element when the gadget is hidden or the element is masked out
            if ((this.m_hidden != 0) || ((this.m_elementMask & t_bit) == 0)) {
                t_gel.m_flags |= 1;
            } else {
                t_gel.m_flags &= ~1;
            }
            // Doubling gives 1, 2, 4, ...; after 32 elements t_bit overflows to 0, so any element
            // from the 33rd on is flagged hidden whatever the mask.
            t_bit += t_bit;
        }
        return 0;
    }

    public final void p_Enable() {
        this.m_disabled = false;
        c_Enumerator t_enumerator = this.m_graphicalElements.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_Gel t_ge = t_enumerator.p_NextObject();
            t_ge.p_Enable();
        }
    }

    public final c_Gel p_GetElement(int t_elementIndex) {
        return this.m_graphicalElements.p_Get2(t_elementIndex);
    }

    public final c_Doodad p_GetElementDoodadByIndex(int t_elementIndex, int t_doodadIndex) {
        return this.m_graphicalElements.p_Get2(t_elementIndex).p_GetDoodadByIndex(t_doodadIndex);
    }

    public final c_Doodad p_GetElementDoodadByRef(int t_elementIndex, String t_doodadRef) {
        return this.m_graphicalElements.p_Get2(t_elementIndex).p_GetDoodad(t_doodadRef);
    }

    public final float p_GetElementHeight(int t_elementIndex) {
        return this.m_graphicalElements.p_Get2(t_elementIndex).p_Height();
    }

    /**
     * Reads the element's own transform and truncates both floats to int, so 12.9 becomes 12.
     */
    public final c_Point p_GetElementPosition(int t_elementIndex) {
        c_Gel t_gel = this.m_graphicalElements.p_Get2(t_elementIndex);
        c_GTransform t_trn = t_gel.m_trans;
        return new c_Point().init((int)t_trn.m_x, (int)t_trn.m_y);
    }

    /**
     * Height of the hotzone element, or 0 without a hotzone.
     */
    public final int p_H() {
        if (this.m_hotzone == null) {
            return 0;
        }
        return this.m_hotzone.p_Height();
    }

    /**
     * Flags take effect at once because p_Draw is called straight away; p_Show undoes it the same
     * way.
     */
    public final int p_Hide() {
        this.m_hidden = 1;
        p_Draw();
        return 0;
    }

    /**
     * Gives the new instance its own list, but fills it with the original elements after calling
     * p_InstantiateOnce on each; p_ResolveLinks is the step that maps them, and root, hotzone and
     * text, through their instance lookups.
     */
    public int p_ImprintInstance() {
        c_GGadget t_gg = bb_std_lang.as(c_GGadget.class, this.m_instance);
        if (t_gg.m_graphicalElements == null) {
            t_gg.m_graphicalElements = new c_ListWithIndex2().m_ListWithIndex_new();
        }
        c_Node30 t_node = this.m_graphicalElements.p_FirstNode();
        while (t_node != null) {
            t_node.p_Value().p_InstantiateOnce();
            t_gg.m_graphicalElements.p_AddLast5(t_node.p_Value());
            t_node = t_node.p_NextNode();
        }
        t_gg.m_hidden = this.m_hidden;
        t_gg.m_disabled = this.m_disabled;
        t_gg.m_elementMask = this.m_elementMask;
        t_gg.m_root = this.m_root;
        t_gg.m_hotzone = this.m_hotzone;
        t_gg.m_text = this.m_text;
        return 0;
    }

    /**
     * Relative move: deltas are added to the root transform, so every element parented under the
     * root follows; does nothing without a root.
     */
    public final int p_Move(float t_dx, float t_dy, boolean t_force) {
        if (this.m_root != null) {
            c_GTransform t_trn = this.m_root.m_trans;
            t_trn.m_x = t_trn.m_x + t_dx;
            c_GTransform t_trn2 = this.m_root.m_trans;
            t_trn2.m_y = t_trn2.m_y + t_dy;
        }
        return 0;
    }

    /**
     * Rewrites list nodes in place with p_SetValue5, so element indexes, hotzone and root indexes
     * and mask bits keep their meaning.
     */
    public int p_ResolveLinks() {
        this.m_root = c_Instance2.m_Of(this.m_root);
        this.m_hotzone = c_Instance2.m_Of(this.m_hotzone);
        this.m_text = c_Instance202.m_Of(this.m_text);
        c_Node30 t_node = this.m_graphicalElements.p_FirstNode();
        while (t_node != null) {
            c_Gel t_glm = c_Instance2.m_Of(t_node.p_Value());
            t_node.p_SetValue5(t_glm);
            t_node = t_node.p_NextNode();
        }
        return 0;
    }

    /**
     * Skips the call when p_Get2 gives null for the index.
     */
    public final int p_SetElementAlpha(int t_elementIndex, float t_alpha) {
        c_Gel t_geg = this.m_graphicalElements.p_Get2(t_elementIndex);
        if (t_geg != null) {
            t_geg.p_SetAlpha(t_alpha);
        }
        return 0;
    }

    /**
     * Unlike the alpha and colour setters, this dereferences the element straight away, so the
     * index must exist.
     */
    public final int p_SetElementAngle(int t_elementIndex, float t_angle) {
        this.m_graphicalElements.p_Get2(t_elementIndex).m_trans.p_SetAngle(t_angle);
        return 0;
    }

    public final int p_SetElementColour(int t_elementIndex, String t_colourName) {
        c_Gel t_ge = this.m_graphicalElements.p_Get2(t_elementIndex);
        if (t_ge != null) {
            t_ge.p_SetColour(t_colourName);
        }
        return 0;
    }

    public final int setElementColour2(int t_elementIndex, c_GColour t_col) {
        c_Gel t_ge = this.m_graphicalElements.p_Get2(t_elementIndex);
        if (t_ge != null) {
            t_ge.p_SetColour2(t_col);
        }
        return 0;
    }

    public final int p_SetElementHeight(int t_elementIndex, float t_height) {
        this.m_graphicalElements.p_Get2(t_elementIndex).p_SetHeight(t_height);
        return 0;
    }

    /**
     * Per-element hide and show go through the element's own methods and do not touch m_hidden or
     * the mask.
     */
    public final int p_SetElementHidden(int t_elementIndex, int t_hide) {
        if (t_hide != 0) {
            this.m_graphicalElements.p_Get2(t_elementIndex).p_Hide();
        } else {
            this.m_graphicalElements.p_Get2(t_elementIndex).p_Show();
        }
        return 0;
    }

    /**
     * Applies the same test as p_Draw (hidden gadget or cleared mask bit means flag bit 1 set)
     * before calling p_Draw itself. Example: SetElementMask(2) leaves only element 1 visible.
     */
    public final int p_SetElementMask(int t_newMask) {
        this.m_elementMask = t_newMask;
        int t_bit = 1;
        c_Enumerator t_enumerator = this.m_graphicalElements.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_Gel t_gel = t_enumerator.p_NextObject();
            if ((this.m_hidden != 0) || ((this.m_elementMask & t_bit) == 0)) {
                t_gel.m_flags |= 1;
            } else {
                t_gel.m_flags &= ~1;
            }
            t_bit += t_bit;
        }
        p_Draw();
        return 0;
    }

    public final int p_SetElementPosition(int t_elementIndex, float t_x, float t_y) {
        this.m_graphicalElements.p_Get2(t_elementIndex).p_SetPosition(t_x, t_y);
        return 0;
    }

    public final int p_SetElementScale(int t_elementIndex, float t_sx, float t_sy) {
        c_Gel t_ge = this.m_graphicalElements.p_Get2(t_elementIndex);
        if (t_ge != null) {
            t_ge.m_trans.p_SetScale(t_sx, t_sy);
        }
        return 0;
    }

    /**
     * Uniform scale: both axes get t_scale.
     */
    public final int p_SetElementScale2(int t_elementIndex, float t_scale) {
        p_SetElementScale(t_elementIndex, t_scale, t_scale);
        return 0;
    }

    /**
     * Width is set before height on the same element.
     */
    public final int p_SetElementSize(int t_elementIndex, float t_width, float t_height) {
        c_Gel t_e = this.m_graphicalElements.p_Get2(t_elementIndex);
        t_e.p_SetWidth(t_width);
        t_e.p_SetHeight(t_height);
        return 0;
    }

    /**
     * Only text elements take the string; any other element type at that index is left unchanged.
     */
    public final int p_SetElementText(int t_elementIndex, String t_newText) {
        c_GelText t_gt = bb_std_lang.as(c_GelText.class, this.m_graphicalElements.p_Get2(t_elementIndex));
        if (t_gt != null) {
            t_gt.p_SetText(t_newText);
        }
        return 0;
    }

    public final int p_SetElementWidth(int t_elementIndex, float t_width) {
        this.m_graphicalElements.p_Get2(t_elementIndex).p_SetWidth(t_width);
        return 0;
    }

    /**
     * Writes transform x directly rather than through p_SetPosition, leaving y alone.
     */
    public final int p_SetElementX(int t_elementIndex, float t_x) {
        this.m_graphicalElements.p_Get2(t_elementIndex).m_trans.m_x = t_x;
        return 0;
    }

    /**
     * A null argument detaches the root from its parent; otherwise it is parented to the other
     * gadget's root. m_root must be non-null either way.
     */
    public final int p_SetParent2(c_GGadget t_gg) {
        if (t_gg == null) {
            this.m_root.p_SetParent(null);
        } else {
            this.m_root.p_SetParent(t_gg.m_root);
        }
        return 0;
    }

    /**
     * Absolute counterpart of p_Move: overwrites the root transform's x and y.
     */
    public final int p_SetPosition2(float t_x, float t_y, boolean t_force) {
        if (this.m_root != null) {
            this.m_root.m_trans.m_x = t_x;
            this.m_root.m_trans.m_y = t_y;
        }
        return 0;
    }

    /**
     * Sets the text of m_text, the first text element; no-op when the gadget holds none.
     */
    public final int p_SetText(String t_newText) {
        if (this.m_text != null) {
            this.m_text.p_SetText(t_newText);
        }
        return 0;
    }

    /**
     * The list is replaced on every call. With empty tags it stays empty and hotzone, root, mask
     * and text are left as they were.
     */
    public final int p_SetupGraphicalElements(GScreen t_screen, String t_elementTags, int t_hotzoneIndex, int t_rootIndex) {
        this.m_graphicalElements = new c_ListWithIndex2().m_ListWithIndex_new();
        String t_tags[] = null;
        if (t_elementTags.length() == 0) {
            return 0;
        }
        // Matches are appended tag by tag, so with tags "a,b" all elements found for a come before
        // those for b and take the low indexes and mask bits.
        t_tags = bb_std_lang.split(t_elementTags, ",");
        if (t_screen != null) {
            String[] t_tagList = t_tags;
            int t_tagIndex = 0;
            while (t_tagIndex < bb_std_lang.length(t_tagList)) {
                String t_tag = t_tagList[t_tagIndex];
                t_tagIndex = t_tagIndex + 1;
                t_screen.getGraphicalElements(this.m_graphicalElements, t_tag);
            }
        }
        // A negative index leaves the hotzone unset; the same rule holds for the root below.
        if (t_hotzoneIndex >= 0) {
            this.m_hotzone = this.m_graphicalElements.p_Get2(t_hotzoneIndex);
        }
        if (t_rootIndex >= 0) {
            this.m_root = this.m_graphicalElements.p_Get2(t_rootIndex);
        }
        this.m_elementMask = -1;
        // The first text element found becomes the gadget's text
        c_Enumerator t_enumerator = this.m_graphicalElements.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_Gel t_g = t_enumerator.p_NextObject();
            this.m_text = bb_std_lang.as(c_GelText.class, t_g);
            if (this.m_text != null) {
                break;
            }
        }
        return 0;
    }

    public final int p_Shelve() {
        return 0;
    }

    /**
     * Shelves the root and clears the reference, after which p_Move and p_SetPosition2 do nothing;
     * needs a non-null root.
     */
    public final int shelveRoot() {
        this.m_root.p_Shelve();
        this.m_root = null;
        return 0;
    }

    public final int p_Show() {
        this.m_hidden = 0;
        p_Draw();
        return 0;
    }

    /**
     * Width of the hotzone element, or 0 without a hotzone.
     */
    public final int w() {
        if (this.m_hotzone == null) {
            return 0;
        }
        return this.m_hotzone.p_Width();
    }

    /**
     * Hotzone transform x truncated to int; p_Y does the same for y.
     */
    public final int p_X() {
        if (this.m_hotzone == null) {
            return 0;
        }
        c_GTransform t_trn = this.m_hotzone.m_trans;
        return (int)t_trn.m_x;
    }

    public final int p_Y() {
        if (this.m_hotzone == null) {
            return 0;
        }
        c_GTransform t_trn = this.m_hotzone.m_trans;
        return (int)t_trn.m_y;
    }

    /**
     * Searches this gadget's root hierarchy, root included, for elements whose ref equals
     * g_HashRef(t_ref); returns null if none match. Unlike p_SetupGraphicalElements, t_h and t_r
     * go to p_Get2 with no check for negative values.
     */
    public final c_GGadget p__CreateSubGadget(c_GGadget t_sg, String t_ref, int t_h, int t_r) {
        t_sg.m_graphicalElements = new c_ListWithIndex2().m_ListWithIndex_new();
        t_sg.p_AddElementsFromHierarchy(this.m_root, bb_gel.g_HashRef(t_ref));
        if (t_sg.m_graphicalElements.p_Count() == 0) {
            t_sg = null;
        } else {
            t_sg.m_hotzone = t_sg.m_graphicalElements.p_Get2(t_h);
            t_sg.m_root = t_sg.m_graphicalElements.p_Get2(t_r);
            t_sg.m_elementMask = -1;
            c_Enumerator t_enumerator = t_sg.m_graphicalElements.p_ObjectEnumerator();
            while (t_enumerator.p_HasNext()) {
                c_Gel t_g = t_enumerator.p_NextObject();
                t_sg.m_text = bb_std_lang.as(c_GelText.class, t_g);
                if (t_sg.m_text != null) {
                    break;
                }
            }
        }
        return t_sg;
    }

    /**
     * Factory for fresh gadgets in the Instantiatable machinery; each call consumes a uid.
     */
    public c_Instantiatable p__Fact() {
        return new c_GGadget().m_GGadget_new();
    }

    public c_Instantiatable p__Pool() {
        return m__pool;
    }
}
