package uk.seltedor.newstarsoccergstory;

class XMLParseException extends c_DiddyException
{
	
	XMLParseException()
	{
	}
	
	/**
	 * Passes message and cause to DiddyException and returns this for chaining.
	 */
	public final XMLParseException init(String msg, ThrowableObject cause) {
		super.init(msg, cause);
		return this;
	}
	
}
