/*
 * An exception that carries a message string, which the first constructor sets and the no-argument
 * one leaves empty.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineException extends ThrowableObject
{
	String m_message = "";
	public final c_SpineException m_SpineException_new( String t_message ){
		this.m_message=t_message;
		return this;
	}
	public final c_SpineException m_SpineException_new2(){
		return this;
	}
}
