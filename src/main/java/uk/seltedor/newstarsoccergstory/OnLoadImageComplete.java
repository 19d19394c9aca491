package uk.seltedor.newstarsoccergstory;

interface OnLoadImageComplete
{
	/**
	 * Receives the loaded image along with the path and event source.
	 */
	abstract public void onLoadImageComplete( Image image,String path,AsyncEventSource source );
}
