/*
 * A c_DiddyException subtype; init passes its message and cause to the base constructor.
 */
package uk.seltedor.newstarsoccergstory;

class ConcurrentModificationException extends c_DiddyException
{
	public final ConcurrentModificationException init(String t_message,ThrowableObject t_cause)
	{
		super.m_DiddyException_new(t_message, t_cause);
		return this;
	}
}
