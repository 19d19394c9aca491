/*
 * Holds reflection data for one class: its name, attribute bits, superclass, interfaces, and
 * arrays of constants, fields, globals, methods, functions and constructors. Each member kind has
 * two arrays, the class's own list and an m__r array. p_InitR fills each m__r array with the
 * superclass's m__r entries followed by this class's own. For this to work, the superclass's
 * p_InitR must run before this class's.
 */
package uk.seltedor.newstarsoccergstory;

class c_ClassInfo {

    String m__name;
    int m__attrs;
    c_ClassInfo m__sclass;
    c_ClassInfo[] m__ifaces;
    c_ConstInfo[] m__rconsts;
    c_ConstInfo[] m__consts;
    c_FieldInfo[] m__rfields;
    c_FieldInfo[] m__fields;
    c_GlobalInfo[] m__rglobals;
    c_GlobalInfo[] m__globals;
    c_MethodInfo[] m__rmethods;
    c_MethodInfo[] m__methods;
    c_FunctionInfo[] m__rfunctions;
    c_FunctionInfo[] m__functions;
    c_FunctionInfo[] m__ctors;

    public c_ClassInfo() {
        this.m__name = "";
        this.m__attrs = 0;
        this.m__sclass = null;
        this.m__ifaces = new c_ClassInfo[0];
        this.m__rconsts = new c_ConstInfo[0];
        this.m__consts = new c_ConstInfo[0];
        this.m__rfields = new c_FieldInfo[0];
        this.m__fields = new c_FieldInfo[0];
        this.m__rglobals = new c_GlobalInfo[0];
        this.m__globals = new c_GlobalInfo[0];
        this.m__rmethods = new c_MethodInfo[0];
        this.m__methods = new c_MethodInfo[0];
        this.m__rfunctions = new c_FunctionInfo[0];
        this.m__functions = new c_FunctionInfo[0];
        this.m__ctors = new c_FunctionInfo[0];
    }

    /**
     * Sets only the identity values, storing the interface array as passed; the member arrays keep
     * their empty defaults until they are set elsewhere.
     */
    public final c_ClassInfo m_ClassInfo_new(String name, int attrs, c_ClassInfo sclass, c_ClassInfo[] iface) {
        this.m__name = name;
        this.m__attrs = attrs;
        this.m__sclass = sclass;
        this.m__ifaces = iface;
        return this;
    }

    public final c_ClassInfo m_ClassInfo_new2() {
        return this;
    }

    /**
     * Non-final hook that returns 0 here.
     */
    public int p_Init() {
        return 0;
    }

    public final String p_Name() {
        return this.m__name;
    }

    /**
     * For each member kind, starts a stack from the superclass's m__r array and pushes this
     * class's own entries after it. For example, a superclass with 2 resolved methods and a class
     * with 1 method gives 3 entries, superclass ones first. If the superclass has not run p_InitR,
     * its m__r arrays are still empty by default and no inherited entries are added. Constructors
     * are not merged.
     */
    public final int p_InitR() {
        if (this.m__sclass != null) {
            c_Stack rconsts = new c_Stack().m_Stack_new2(this.m__sclass.m__rconsts);
            c_ConstInfo[] consts = this.m__consts;
            int constIndex = 0;
            while (constIndex < bb_std_lang.length(consts)) {
                c_ConstInfo constInfo = consts[constIndex];
                constIndex = constIndex + 1;
                rconsts.p_Push(constInfo);
            }
            this.m__rconsts = rconsts.p_ToArray();
            c_Stack2 rfields = new c_Stack2().m_Stack_new2(this.m__sclass.m__rfields);
            c_FieldInfo[] fields = this.m__fields;
            int fieldIndex = 0;
            while (fieldIndex < bb_std_lang.length(fields)) {
                c_FieldInfo fieldInfo = fields[fieldIndex];
                fieldIndex = fieldIndex + 1;
                rfields.p_Push4(fieldInfo);
            }
            this.m__rfields = rfields.p_ToArray();
            c_Stack3 rglobals = new c_Stack3().m_Stack_new2(this.m__sclass.m__rglobals);
            c_GlobalInfo[] globals = this.m__globals;
            int globalIndex = 0;
            while (globalIndex < bb_std_lang.length(globals)) {
                c_GlobalInfo globalInfo = globals[globalIndex];
                globalIndex = globalIndex + 1;
                rglobals.p_Push7(globalInfo);
            }
            this.m__rglobals = rglobals.p_ToArray();
            c_Stack4 rmethods = new c_Stack4().m_Stack_new2(this.m__sclass.m__rmethods);
            c_MethodInfo[] methods = this.m__methods;
            int methodIndex = 0;
            while (methodIndex < bb_std_lang.length(methods)) {
                c_MethodInfo methodInfo = methods[methodIndex];
                methodIndex = methodIndex + 1;
                rmethods.p_Push10(methodInfo);
            }
            this.m__rmethods = rmethods.p_ToArray();
            c_Stack5 rfunctions = new c_Stack5().m_Stack_new2(this.m__sclass.m__rfunctions);
            c_FunctionInfo[] functions = this.m__functions;
            int functionIndex = 0;
            while (functionIndex < bb_std_lang.length(functions)) {
                c_FunctionInfo functionInfo = functions[functionIndex];
                functionIndex = functionIndex + 1;
                rfunctions.p_Push13(functionInfo);
            }
            this.m__rfunctions = rfunctions.p_ToArray();
        } else {
            this.m__rconsts = this.m__consts;
            this.m__rfields = this.m__fields;
            this.m__rglobals = this.m__globals;
            this.m__rmethods = this.m__methods;
            this.m__rfunctions = this.m__functions;
        }
        return 0;
    }
}
