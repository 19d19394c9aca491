/*
 * Exception that hands its message and source cause to the base exception.
 */
package uk.seltedor.newstarsoccergstory;

class IllegalArgumentException extends c_DiddyException
{
	public final IllegalArgumentException init( String message,ThrowableObject source ){
		super.m_DiddyException_new( message,source );
		return this;
	}
}
