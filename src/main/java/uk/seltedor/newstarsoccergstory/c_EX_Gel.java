/*
 * Abstract base for expressions that run their single child against a gel. Every read, evaluate or
 * write first calls the subclass's p_SetSubject, then forwards to m_children[0]. Property nodes
 * such as alpha, angle and anim read the static m_subject, so the subject must be set before the
 * child runs.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_EX_Gel extends c_Expression{
	public abstract int p_SetSubject();
	static c_StringMap14 m_propertyMap;
	/**
	 * Shared by all gel expressions, so a nested gel expression replaces the subject for whatever
	 * is evaluated after it.
	 */
	static c_Gel m_subject;
	
	public final c_EX_Gel m_EX_Gel_new(){
		super.m_Expression_new();
		return this;
	}
	public final boolean p_AsBool(){
		p_SetSubject();
		return m_children[0].p_AsBool();		
	}
	public final c_GColour p_AsColour(){
		p_SetSubject();
		return m_children[0].p_AsColour();		
	}
	public final float p_AsFloat(){
		p_SetSubject();
		return m_children[0].p_AsFloat();
	}
	public final String p_AsString(){
		p_SetSubject();
		return m_children[0].p_AsString();		
	}
	public final c_Expression p_Evaluate(){
		p_SetSubject();
		return m_children[0].p_Evaluate();
	}	
	public final int p_ParamsAfter(){ return 1; }
	public final int p_Set16(c_Expression val){
		p_SetSubject();
		m_children[0].p_Set16(val);
		return 0;
	}
}
