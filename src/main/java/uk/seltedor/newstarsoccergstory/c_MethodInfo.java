/*
 * Holds a method description: name, attribute bits, return type and argument types. The first
 * constructor fills all four fields. The second keeps the defaults of an empty name, zero
 * attributes, a null return type and an empty argument array.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_MethodInfo {
    String m__name = "";
    int m__attrs = 0;
    c_ClassInfo m__retType = null;
    c_ClassInfo[] m__argTypes = new c_ClassInfo[0];

    public final c_MethodInfo m_MethodInfo_new(String t_name, int t_attrs, c_ClassInfo t_retType, c_ClassInfo[] t_argTypes) {
        this.m__name = t_name;
        this.m__attrs = t_attrs;
        this.m__retType = t_retType;
        // The caller's array is stored as is, so later changes to it show through here.
        this.m__argTypes = t_argTypes;
        return this;
    }

    public final c_MethodInfo m_MethodInfo_new2() {
        return this;
    }
}
