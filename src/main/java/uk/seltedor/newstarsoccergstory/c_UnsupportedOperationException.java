/*
 * Exception type that passes a message and a wrapped client exception to its base constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_UnsupportedOperationException extends c_DiddyException{
	public final c_UnsupportedOperationException m_UnsupportedOperationException_new(String t_msg,ThrowableObject t_clientException){
		super.m_DiddyException_new(t_msg,t_clientException);
		return this;
	}
}
