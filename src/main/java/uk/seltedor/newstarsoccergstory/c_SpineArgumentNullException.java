/*
 * Spine exception carrying a message, thrown for empty or null arguments; the one-argument
 * constructor stores the message after the base constructor runs.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineArgumentNullException extends c_SpineException{
	public final c_SpineArgumentNullException m_SpineArgumentNullException_new(String message) {
		super.m_SpineException_new2();
		m_message=message;
		return this;
	}
	public final c_SpineArgumentNullException m_SpineArgumentNullException_new2(){
		super.m_SpineException_new2();
		return this;
	}
}
