/*
 * Scene building keeps two stacks. The first holds parent gels that new gels attach to. The second
 * holds origin transforms, each with its panel bounds. Push and pop calls must pair up. Each
 * origin push or pop, and each panel reset, copies the current panel's edges, size and centre into
 * fixed slots of c_MathUtils.m_SimpleVars, so later expressions read the innermost panel. Parent
 * pushes and pops keep VarDeclExpression.currentVars in step with the open parents.
 * m_gelForDoodads tracks the gel most recently appended, closed or set.
 */
package uk.seltedor.newstarsoccergstory;

class c_SceneFactory {

    /**
     * Origin transforms indexed by depth. Slots are created on first use and then reused.
     * m_panell, m_panelr, m_panelt and m_panelb hold that depth's panel edges at the same index.
     */
    static c_GTransform[] m_origin;
    static int m_originstack;
    static float[] m_panell;
    static float[] m_panelr;
    static float[] m_panelt;
    static float[] m_panelb;
    /**
     * Open parent gels, with m_rootStackTop indexing the innermost. Index 0 is the base entry,
     * which m_PopParent refuses to remove.
     */
    static c_Gel[] m_rootStack;
    static int m_rootStackTop;
    static c_Gel[] m_taggedGels;
    static c_Gel m_gelForDoodads=null;
    static c_GTransform m_workTrans=null;

    public final c_SceneFactory m_SceneFactory_new() {
        return this;
    }

    public static int m_PushParent(c_Gel gel) {
        // The top index is incremented before the store, so m_rootStackTop always indexes the
        // newest entry.
        c_SceneFactory.m_rootStackTop += 1;
        c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop] = gel;
        // A null scope entry is appended only when currentVars does not already end in a null
        // value.
        if (VarDeclExpression.currentVars.p_Last() != null) {
            VarDeclExpression.currentVars.p_AddLast10(null);
        }
        return 0;
    }

    public static int m_AppendToScreen(c_Gel gel) {
        // A negative top means no parent is open, so the gel is queued without a parent.
        if (c_SceneFactory.m_rootStackTop >= 0) {
            gel.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
        }
        gel.p_ParseCaveats();
        // Gels join the loading screen's content in the order of these calls.
        GScreen.m_loading.content.addLast(gel);
        c_SceneFactory.m_gelForDoodads = gel;
        return 0;
    }

    public static int m_ResetPanel() {
        // Only depth 0 is reset. Right and bottom are edge plus size, so a display with left 0 and
        // width 480 gives right 480 and centre x 240.
        c_SceneFactory.m_panell[0] = c_VirtualDisplay.m_Display.m_device_ss_LeftEdge;
        c_SceneFactory.m_panelt[0] = c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
        c_SceneFactory.m_panelr[0] = c_VirtualDisplay.m_Display.m_device_ss_LeftEdge + c_VirtualDisplay.m_Display.m_device_ss_Width;
        c_SceneFactory.m_panelb[0] = c_VirtualDisplay.m_Display.m_device_ss_TopEdge + c_VirtualDisplay.m_Display.m_device_ss_Height;
        // The same eight slot writes appear in m_PushOriginAbsolute and m_PopOrigin: width,
        // height, the four edges, then centre x and centre y.
        c_MathUtils.m_SimpleVars[87] = c_SceneFactory.m_panelr[0] - c_SceneFactory.m_panell[0];
        c_MathUtils.m_SimpleVars[72] = c_SceneFactory.m_panelb[0] - c_SceneFactory.m_panelt[0];
        c_MathUtils.m_SimpleVars[76] = c_SceneFactory.m_panell[0];
        c_MathUtils.m_SimpleVars[84] = c_SceneFactory.m_panelt[0];
        c_MathUtils.m_SimpleVars[82] = c_SceneFactory.m_panelr[0];
        c_MathUtils.m_SimpleVars[66] = c_SceneFactory.m_panelb[0];
        c_MathUtils.m_SimpleVars[67] = (c_SceneFactory.m_panell[0] + c_SceneFactory.m_panelr[0]) * 0.5f;
        c_MathUtils.m_SimpleVars[77] = (c_SceneFactory.m_panelt[0] + c_SceneFactory.m_panelb[0]) * 0.5f;
        return 0;
    }

    public static int m_PushOrigin(float m_x, float m_y, float l, float t, float r, float b, float a) {
        m_PushOriginAbsolute(m_x, m_y, l, t, r, b, a);
        // Combines the new transform with the one a level below, so the depth under it must
        // already hold a transform. A push from depth -1 would index -1.
        c_SceneFactory.m_origin[c_SceneFactory.m_originstack].p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack - 1]);
        return 0;
    }

    public static int m_PushOriginAbsolute(float m_x, float m_y, float l, float t, float r, float b, float a) {
        c_SceneFactory.m_originstack += 1;
        // A transform is allocated only the first time a depth is reached and is overwritten on
        // later pushes.
        if (c_SceneFactory.m_origin[c_SceneFactory.m_originstack] == null) {
            c_SceneFactory.m_origin[c_SceneFactory.m_originstack] = new c_GTransform().m_GTransform_new();
        }
        c_SceneFactory.m_origin[c_SceneFactory.m_originstack].m_x = m_x;
        c_SceneFactory.m_origin[c_SceneFactory.m_originstack].m_y = m_y;
        c_SceneFactory.m_origin[c_SceneFactory.m_originstack].p_SetAngle(a);
        c_SceneFactory.m_panell[c_SceneFactory.m_originstack] = l;
        c_SceneFactory.m_panelr[c_SceneFactory.m_originstack] = r;
        c_SceneFactory.m_panelt[c_SceneFactory.m_originstack] = t;
        c_SceneFactory.m_panelb[c_SceneFactory.m_originstack] = b;
        // Publishes the new panel. For l=10 and r=110, the width slot gets 100 and centre x gets
        // 60.
        c_MathUtils.m_SimpleVars[87] = r - l;
        c_MathUtils.m_SimpleVars[72] = b - t;
        c_MathUtils.m_SimpleVars[76] = l;
        c_MathUtils.m_SimpleVars[84] = t;
        c_MathUtils.m_SimpleVars[82] = r;
        c_MathUtils.m_SimpleVars[66] = b;
        c_MathUtils.m_SimpleVars[67] = (l + r) * 0.5f;
        c_MathUtils.m_SimpleVars[77] = (t + b) * 0.5f;
        return 0;
    }

    public static int m_PopOrigin() {
        c_SceneFactory.m_originstack -= 1;
        // An unmatched pop reports a parse error and clamps the depth to 0, so the reads below
        // stay inside the arrays.
        if (c_SceneFactory.m_originstack < 0) {
            c_Language.m_ParseError("Encountered PopOrigin without a matching PushOrigin!");
            c_SceneFactory.m_originstack = 0;
        }
        // The enclosing depth's edges are still in the arrays, because pushes write only their own
        // index. Popping therefore restores them as they were.
        c_MathUtils.m_SimpleVars[87] = c_SceneFactory.m_panelr[c_SceneFactory.m_originstack] - c_SceneFactory.m_panell[c_SceneFactory.m_originstack];
        c_MathUtils.m_SimpleVars[72] = c_SceneFactory.m_panelb[c_SceneFactory.m_originstack] - c_SceneFactory.m_panelt[c_SceneFactory.m_originstack];
        c_MathUtils.m_SimpleVars[76] = c_SceneFactory.m_panell[c_SceneFactory.m_originstack];
        c_MathUtils.m_SimpleVars[84] = c_SceneFactory.m_panelt[c_SceneFactory.m_originstack];
        c_MathUtils.m_SimpleVars[82] = c_SceneFactory.m_panelr[c_SceneFactory.m_originstack];
        c_MathUtils.m_SimpleVars[66] = c_SceneFactory.m_panelb[c_SceneFactory.m_originstack];
        c_MathUtils.m_SimpleVars[67] = (c_SceneFactory.m_panell[c_SceneFactory.m_originstack] + c_SceneFactory.m_panelr[c_SceneFactory.m_originstack]) * 0.5f;
        c_MathUtils.m_SimpleVars[77] = (c_SceneFactory.m_panelt[c_SceneFactory.m_originstack] + c_SceneFactory.m_panelb[c_SceneFactory.m_originstack]) * 0.5f;
        return 0;
    }

    public static int m_PopParent() {
        // Depth 0 is the base parent. Closing it reports an unmatched brace and leaves the stack
        // unchanged.
        if (c_SceneFactory.m_rootStackTop == 0) {
            c_Language.m_ParseError("Encountered a closing brace } without a matching open brace {");
        } else {
            // The closed gel becomes m_gelForDoodads, and its slot is cleared so the stack keeps
            // no reference to it.
            c_SceneFactory.m_gelForDoodads = c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop];
            c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop] = null;
            c_SceneFactory.m_rootStackTop -= 1;
            // A gel without variables only clears the last scope entry's value. A gel with
            // variables has that entry removed.
            if (c_SceneFactory.m_gelForDoodads.variables == null) {
                VarDeclExpression.currentVars.p_LastNode().p_SetValue3(null);
            } else {
                VarDeclExpression.currentVars.p_RemoveLast();
            }
        }
        return 0;
    }

    public static int m_SetGelForDoodads(c_Gel gel) {
        c_SceneFactory.m_gelForDoodads = gel;
        // Writes the gel's variables into the last scope entry. p_LastNode's result is used
        // without a null check.
        VarDeclExpression.currentVars.p_LastNode().p_SetValue3(gel.variables);
        return 0;
    }
}
