package uk.seltedor.newstarsoccergstory;

class LoadCallback implements LoadCallbackInterface
{
	/**
	 * Holds no state; init only returns this so it can be chained.
	 */
	public final LoadCallback init()
	{
		return this;
	}


}
