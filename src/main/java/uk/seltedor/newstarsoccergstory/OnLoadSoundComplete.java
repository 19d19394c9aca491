package uk.seltedor.newstarsoccergstory;

interface OnLoadSoundComplete
{
	/**
	 * Receives the loaded sound along with the path and event source.
	 */
	abstract public void onLoadSoundComplete( Sound sound,String path,AsyncEventSource source );
}
