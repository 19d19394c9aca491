/*
 * Reads an identifier at c_Phrase.m_toke after a one-character prefix. When flags & 2, & 4 or & 8
 * is set, it declares a float, colour or string variable in the current gel. Otherwise it resolves
 * the name through the scopes in currentVars. It returns a VarRefExpression pointing at the
 * variable, or null when none is found.
 */
package uk.seltedor.newstarsoccergstory;

class VarDeclExpression extends c_EX_NonInstantiated {
    public final VarDeclExpression init() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final c_Expression p_Make() {
        // start marks the prefix character, which is skipped and left out of the name.
        final int start = c_Phrase.m_toke;
        c_Phrase.m_toke++;

        while (c_Phrase.m_toke < bb_std_lang.length(c_Phrase.m_line)) {
            int c = c_Phrase.m_line[c_Phrase.m_toke];

            // Only ASCII letters, digits and underscore continue the name: "Xhp_2+1" at m_toke 0
            // gives the name "hp_2" and leaves m_toke on "+". A non-name character straight after
            // the prefix gives an empty name.
            if (((c >= (int) '0') && (c <= (int) '9')) ||
                    ((c >= (int) 'A') && (c <= (int) 'Z')) ||
                    ((c >= (int) 'a') && (c <= (int) 'z')) ||
                    (c == (int) '_')) {
                c_Phrase.m_toke++;
            } else {
                break;
            }
        }

        String name = bb_std_lang.fromCharsRange(c_Phrase.m_line, start + 1, c_Phrase.m_toke);
        VarRefExpression result = VarRefAllocator.allocate();

        // Each set bit declares a fresh variable, and a later one overwrites result.ref, so a
        // string wins over a colour and a colour over a float.
        if ((c_Phrase.flags & 2) != 0) {
            if (c_EX_CurrentGel.m_currentGel.variables == null) {
                c_EX_CurrentGel.m_currentGel.variables = new c_StringMap14().m_StringMap_new();
            }

            VarFloatExpression fVarRef = VarFloatAllocator.allocate();
            fVarRef.value = 0.0f;
            c_EX_CurrentGel.m_currentGel.variables.put(name, fVarRef);
            result.ref = fVarRef;
        }

        if ((c_Phrase.flags & 4) != 0) {
            if (c_EX_CurrentGel.m_currentGel.variables == null) {
                c_EX_CurrentGel.m_currentGel.variables = new c_StringMap14().m_StringMap_new();
            }

            VarColourExpression cvarValue = VarColourAllocator.allocate();
            cvarValue.value.p_Set21(
                    255.0f,
                    255.0f,
                    255.0f,
                    1.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f
            );
            c_EX_CurrentGel.m_currentGel.variables.put(name, cvarValue);
            result.ref = cvarValue;
        }

        if ((c_Phrase.flags & 8) != 0) {
            if (c_EX_CurrentGel.m_currentGel.variables == null) {
                c_EX_CurrentGel.m_currentGel.variables = new c_StringMap14().m_StringMap_new();
            }

            VarStringExpression svarValue = VarStringAllocator.allocate();
            svarValue.value = "";
            c_EX_CurrentGel.m_currentGel.variables.put(name, svarValue);
            result.ref = svarValue;
        }

        // Records the current gel's map as the innermost scope; currentVars needs at least one
        // node here.
        currentVars.lastNode().setValue(c_EX_CurrentGel.m_currentGel.variables);

        {
            VariableScopeNode varNode = currentVars.lastNode();
            // A declared variable skips this search. Otherwise scopes are searched from the
            // innermost outward and the first match wins, so inner names shadow outer ones.
            while (varNode != null && result.ref == null) {
                c_StringMap14 currentScope = varNode.value();
                if (currentScope != null) {
                    result.ref = currentScope.get(name);
                }

                varNode = varNode.prevNode();
            }
        }

        if (result.ref == null) {
            // An unresolved reference goes back to its pool and the caller receives null.
            result.p_Shelve();
            result = null;
        }

        return result;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new VarDeclExpression().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

    static VarDeclExpression pool = null;
    static VariableScopeList currentVars = null;

    static VarDeclExpression instance = null;
}
