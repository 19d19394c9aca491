/*
 * Exception for XML parse failures; the message and cause go to c_DiddyException's constructor.
 */
package uk.seltedor.newstarsoccergstory;

class XMLParseException extends c_DiddyException
{
	
	XMLParseException()
	{
	}
	
	public final XMLParseException init(String msg, ThrowableObject cause) {
		super.m_DiddyException_new(msg, cause);
		return this;
	}
	
}
