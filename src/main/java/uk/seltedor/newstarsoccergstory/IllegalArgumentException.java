package uk.seltedor.newstarsoccergstory;

/**
 * Passes message and source unchanged to DiddyException.
 */
class IllegalArgumentException extends c_DiddyException
{
	public final IllegalArgumentException init( String message,ThrowableObject source ){
		super.init( message,source );
		return this;
	}
}
