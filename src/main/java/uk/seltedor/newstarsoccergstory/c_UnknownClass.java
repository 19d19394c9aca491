/*
 * Class info with the name "?", a zero, a null and an empty ClassInfo array.
 */
package uk.seltedor.newstarsoccergstory;

class c_UnknownClass extends c_ClassInfo{
	public final c_UnknownClass m_UnknownClass_new(){
		super.m_ClassInfo_new("?",0,null,new c_ClassInfo[0]);
		return this;
	}
}
