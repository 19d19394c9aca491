package uk.seltedor.newstarsoccergstory;

interface c_ITweakService
{
	/**
	 * Callers pass the fallback value together with the key.
	 */
	public String getTweakDefinition( String key,String defaultValue );
}
