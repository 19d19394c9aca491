/*
 * An abstract expression base whose every value view first runs p_SetSubject and then forwards to
 * the single parameter m_children[0]. The static m_subject is shared with the sheet property
 * expressions, which read and write it directly.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_EX_Sheet extends c_Expression{
	public final c_EX_Sheet m_EX_Sheet_new(){
		super.m_Expression_new();
		return this;
	}
	static c_StringMap14 m_propertyMap;
	static c_Gel3D m_subject;
	public abstract int p_SetSubject();
	public boolean p_AsBool(){
		// p_SetSubject must run before the child is evaluated, because the child may read
		// m_subject.
		p_SetSubject();
		return m_children[0].p_AsBool();
	}
	public c_GColour p_AsColour(){
		p_SetSubject();
		return m_children[0].p_AsColour();
	}
	public float p_AsFloat(){
		p_SetSubject();
		return m_children[0].p_AsFloat();
	}
	public String p_AsString(){
		p_SetSubject();
		return m_children[0].p_AsString();
	}
	public c_Expression p_Evaluate(){
		p_SetSubject();
		return m_children[0].p_Evaluate();
	}
	/**
	 * One parameter follows the token, and it becomes m_children[0].
	 */
	public int p_ParamsAfter(){
		return 1;
	}
	public int p_Set16(c_Expression t_val){
		p_SetSubject();
		m_children[0].p_Set16(t_val);
		return 0;
	}
}
