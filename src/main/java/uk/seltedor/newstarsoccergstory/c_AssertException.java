/*
 * Exception type whose initializer passes the message and cause to c_DiddyException.
 */
package uk.seltedor.newstarsoccergstory;

class c_AssertException extends c_DiddyException
{
	public final c_AssertException m_AssertException_new(String message, ThrowableObject cause)
	{
		super.m_DiddyException_new(message, cause);
		return this;
	}
}
