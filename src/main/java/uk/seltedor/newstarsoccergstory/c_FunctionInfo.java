/*
 * Describes a function by its name, attributes, return type and argument types; the argument array
 * is stored by reference, not copied.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_FunctionInfo
{
	String m__name = "";
	int m__attrs = 0;
	c_ClassInfo m__retType = null;
	c_ClassInfo[] m__argTypes = new c_ClassInfo[0];

	public final c_FunctionInfo m_FunctionInfo_new(String name, int attrs, c_ClassInfo retType, c_ClassInfo[] argTypes)
	{
		this.m__name = name;
		this.m__attrs = attrs;
		this.m__retType = retType;
		this.m__argTypes = argTypes;
		return this;
	}

	public final c_FunctionInfo m_FunctionInfo_new2()
	{
		return this;
	}
}
