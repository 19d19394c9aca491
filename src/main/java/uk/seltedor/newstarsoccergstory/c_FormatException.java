/*
 * Exception type that passes its type name and cause straight to c_DiddyException.
 */
package uk.seltedor.newstarsoccergstory;

class c_FormatException extends c_DiddyException
{
	public final c_FormatException m_FormatException_new(String type, ThrowableObject cause)
	{
		super.m_DiddyException_new(type, cause);
		return this;
	}
}
